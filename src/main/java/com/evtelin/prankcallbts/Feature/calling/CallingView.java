package com.evtelin.prankcallbts.Feature.calling;

import com.evtelin.prankcallbts.base._View;

/**
 * View contract for the ringing screen; it inherits initView and onAttached from _View and adds
 * nothing.
 */
public interface CallingView extends _View {
}
