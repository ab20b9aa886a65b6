/*
 * Gives Moxy a view state for YoutubePlayerPresenter; each getViewState call returns a new
 * MvpView$$State, never a shared one.
 */
package com.pelleto.englishsounds.youtube;

import moxy.MvpView;
import moxy.MvpView$$State;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class YoutubePlayerPresenter$$ViewStateProvider
    extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new MvpView$$State();
    }
}
