/*
 * Empty ViewModel for settings, with no fields or methods of its own.
 */
package com.pelleto.englishsounds.screen.fragments.settings.all;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
}
