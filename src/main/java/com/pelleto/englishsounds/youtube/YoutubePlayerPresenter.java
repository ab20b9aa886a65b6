/*
 * Presenter set up for Moxy view-state injection, holding a public state, initially UNKNOWN, and
 * currentSecond, initially zero.
 */
package com.pelleto.englishsounds.youtube;

import f.a.a.a.b.e;
import f.b.a.a.c.b;

import moxy.InjectViewState;
import moxy.MvpView;

@InjectViewState
public final class YoutubePlayerPresenter extends b<MvpView> {
  public e state = e.UNKNOWN;
  public float currentSecond;
}
