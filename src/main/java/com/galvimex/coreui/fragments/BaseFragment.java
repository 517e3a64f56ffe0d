package com.galvimex.coreui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylario.core.analytics.Analytics;
import com.galvimex.coreui.utils.AppUtilsKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Fragment base: inflates {@link #getLayoutId()}, gives subclasses the app's analytics and lets
 * them colour the navigation bar. Back presses reach it through {@link BackPressObserver}.
 */
public abstract class BaseFragment extends Fragment implements BackPressObserver {

    /**
     * Lazy, so Koin is queried on the first getAnalytics() call and not when the fragment is
     * constructed.
     */
    private final Lazy<Analytics> analytics = KoinJavaComponent.inject(Analytics.class);

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot must stay false: the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Resolved from Koin on first use.
     */
    @NonNull
    protected Analytics getAnalytics() {
        return analytics.getValue();
    }

    /**
     * Nothing is consumed here; subclasses that handle back return true.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A light screen gets the translucent light navigation bar with dark buttons, a dark screen
     * the translucent dark one with light buttons.
     */
    protected void setupNavigationBarColors(boolean isLight) {
        FragmentActivity activity = getActivity();
        // A fragment that is not attached has no window, so nothing is coloured.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setNavigationBarColor(isLight ? AppUtilsKt.NavBarColorLight : AppUtilsKt.NavBarColorDark);
        // setNavigationBarColor only sets the background; the button colour comes from the insets
        // controller.
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightNavigationBars(isLight);
    }
}
