package com.sollalia.clevermonkeyplatform.widget.loading;

/**
 * The states a list screen can show over its content (see LoadingController).
 */
public interface LoadingInterface {

    void showLoading();

    void showNetworkError();

    void showError();

    void showEmpty();

    void showBuilding();

    void showNormal();

    /**
     * Retry click on the error views.
     */
    interface OnClickListener {
        void onClick();
    }
}
