/*
 * Callbacks that report a change in the recents, favorites or pending history lists.
 */
package com.syrano.sdk.core.listener;

public interface OnHistoryDataChangedListener {
    void onRecentsChanged();

    void onFavoritesChanged();

    void onPendingChanged();
}
