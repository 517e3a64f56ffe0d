package com.galvimex.coreui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.galvimex.components.views2.base.container.ContainerView;
import com.galvimex.components.views2.base.content.IContentView;
import com.galvimex.components.views2.base.error.IErrorView;
import com.galvimex.components.views2.base.loader.ILoaderView;
import com.galvimex.coreui.R;
import com.galvimex.coreui.navigation.NavigationCommand;
import com.galvimex.coreui.utils.extensions.DataStateExtensionsKt;
import com.galvimex.coreui.utils.extensions.NavigationExtensionsKt;
import com.galvimex.coreui.viewmodel.BaseDataState;
import com.galvimex.coreui.viewmodel.BaseStateViewModel;
import com.galvimex.coreui.views.IErrorMessageView;
import com.galvimex.coreui.views.ScrolledErrorView;
import com.galvimex.coreui.views.ScrolledLoaderView;

import kotlin.Unit;

/**
 * Screen driven by a {@link BaseStateViewModel}: its layout holds a {@link ContainerView}
 * (id containerView) that gets the content view from {@link #createContentView(Context)} plus a
 * loader and an error view, and shows the one the view model's scene asks for. New data goes to
 * {@link #onDataChanged(Object)}; the view model's navigation commands are carried out here.
 */
public abstract class BaseContentFragment<T> extends BaseFragment {

    @Nullable
    private BaseStateViewModel<?> viewModel;
    @Nullable
    private ContainerView containerView;
    @Nullable
    private IContentView contentView;
    @Nullable
    private IErrorView errorView;

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_content;
    }

    /**
     * Created by {@link #createViewModel()} on first use and kept for the fragment's life.
     */
    @NonNull
    public BaseStateViewModel<?> getViewModel() {
        // A null result from createViewModel would make the next call try again.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    /**
     * getViewModel() calls this and keeps the result, so it must not return null.
     */
    protected abstract BaseStateViewModel<?> createViewModel();

    /**
     * Called while the view is created; {@link #getContainerView()} is already set, so the
     * content can be inflated against it.
     */
    @NonNull
    protected abstract IContentView createContentView(@NonNull Context context);

    @NonNull
    protected ILoaderView createLoaderView(@NonNull Context context) {
        return new ScrolledLoaderView(context);
    }

    @NonNull
    protected IErrorView createErrorView(@NonNull Context context) {
        return new ScrolledErrorView(context);
    }

    /**
     * Receives every new content value of the view model's state.
     */
    protected void onDataChanged(T data) {
    }

    public ContainerView getContainerView() {
        return containerView;
    }

    public IContentView getContentView() {
        return contentView;
    }

    public IErrorView getErrorView() {
        return errorView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // The layout from getLayoutId() must contain a ContainerView with id containerView, or the
        // calls below fail.
        containerView = view.findViewById(R.id.containerView);
        // containerView is assigned first, so createContentView can inflate against it.
        contentView = createContentView(context);
        errorView = createErrorView(context);
        containerView.setContentView(contentView);
        containerView.setLoaderView(createLoaderView(context));
        containerView.setErrorView(errorView);

        // A pull-to-refresh over content keeps the data on screen; a retry from the error scene
        // (no data) reloads with the full loader.
        contentView.setRefreshListener(() -> {
            reloadData();
            return Unit.INSTANCE;
        });
        errorView.setRefreshListener(() -> {
            reloadData();
            return Unit.INSTANCE;
        });

        // Observers are tied to the view lifecycle, so they end with the view and are added again
        // for each new view.
        subscribeState(getViewModel().getBaseDataState());
        subscribeNavigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view on the back stack, so the views are dropped here; the
        // observers check for null.
        containerView = null;
        contentView = null;
        errorView = null;
    }

    private void reloadData() {
        BaseStateViewModel<?> model = getViewModel();
        // The flag is true only when the state has no content yet.
        model.reloadData(!DataStateExtensionsKt.hasData(model.getBaseDataState()));
    }

    @SuppressWarnings("unchecked")
    private void subscribeState(BaseDataState<?> state) {
        LifecycleOwner owner = getViewLifecycleOwner();
        state.getScene().observe(owner, scene -> {
            // A scene is skipped while the container is gone or when the value is null.
            if (containerView == null || scene == null) {
                return;
            }
            switch (scene) {
                case LOADING:
                    containerView.showLoader();
                    break;
                case CONTENT:
                    containerView.showContent();
                    break;
                case ERROR:
                    containerView.showError();
                    break;
            }
        });
        // Unchecked cast: the view model's content type must match T, or the cast fails where the
        // data is used.
        state.getContentData().observe(owner, data -> onDataChanged((T) data));
        state.getSwipeRefreshIsRefreshing().observe(owner, refreshing -> {
            // A null value counts as not refreshing.
            boolean isRefreshing = Boolean.TRUE.equals(refreshing);
            if (contentView != null) {
                contentView.setContentRefreshing(isRefreshing);
            }
            if (errorView != null) {
                errorView.setErrorRefreshing(isRefreshing);
            }
        });
        state.getErrorContent().observe(owner, message -> {
            // Only error views that implement IErrorMessageView show the text; a null message
            // leaves the old one in place.
            if (errorView instanceof IErrorMessageView && message != null) {
                ((IErrorMessageView) errorView).setErrorMessage(message);
            }
        });
    }

    private void subscribeNavigation() {
        getViewModel().getNavigationCommand().observe(getViewLifecycleOwner(), command -> {
            // The controller is looked up for each command from the nav host that holds this
            // fragment.
            NavController navController = NavHostFragment.findNavController(this);
            if (command instanceof NavigationCommand.To) {
                NavigationCommand.To to = (NavigationCommand.To) command;
                // Other command types are ignored.
                NavigationExtensionsKt.safeNavigate(navController, to.getActionId(), to.getArgs());
            } else if (command instanceof NavigationCommand.Back) {
                navController.navigateUp();
            }
        });
    }
}
