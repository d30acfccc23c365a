/*
 * View contract for the answered-call screen; it inherits initView and onAttached from _View and
 * adds nothing.
 */
package com.evtelin.prankcallbts.Feature.answers;

import com.evtelin.prankcallbts.base._View;

public interface AnswersView extends _View {
}
