package com.evtelin.prankcallbts.Feature.answersvideo;

import com.evtelin.prankcallbts.base._View;

/**
 * View contract for the video call screen; it inherits initView and onAttached from _View and adds
 * nothing.
 */
public interface AnswersVideoView extends _View {
}
