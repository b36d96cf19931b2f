/*
 * Base fragment that inflates layoutId() as its view and injects that view. It registers
 * presenter() under viewId() in FragmentRegistry during onCreate. On attach it extracts arguments
 * and builds the subclass component from the application's MakeMyWayComponent. Activity creation,
 * view creation, resume, state saving, view destruction and destruction are forwarded to the
 * application's fragmentHierarchyServer. The server can therefore drive the presenter across the
 * fragment's whole life. Subclasses also implement refresh.
 */
package com.aldelin.fetchmyway.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.MakeMyWayApp;
import com.aldelin.fetchmyway.MakeMyWayComponent;

/**
 * BaseFragment that is inflated with a layout autmatically
 */
public abstract class BaseFragment extends Fragment {

    /**
     * @return R.layout.id to be inflated
     */
    @LayoutRes
    protected abstract int layoutId();

    /**
     * Id looked up in the activity by FragmentRegistry's SERVER when the view is destroyed, so the
     * presenter can drop that view.
     */
    @IdRes
    protected abstract int viewId();

    /**
     * @return provide presenter for fragment
     */
    protected abstract BasePresenter<? extends BaseView> presenter();

    /**
     * Called from onAttach with the application's component, after arguments have been extracted.
     */
    protected abstract void onCreateComponent(MakeMyWayComponent baseAppComponent);

    /**
     * Receives the inflated root view, which must implement BaseView or the cast in onCreateView
     * fails.
     */
    protected abstract void inject(BaseView view);

    public abstract void refresh();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registry key comes from the class name, the instance and the arguments, so arguments
        // must not change before onDestroy.
        FragmentRegistry.add(this, viewId(), presenter());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are extracted before the component is built, so onCreateComponent can use
        // them.
        if (getArguments() != null) {
            onExtractParams(getArguments());
        }

        // getActivity() is the context just attached, so MakeMyWayApp.get can reach the
        // application from it.
        final MakeMyWayComponent baseAppComponent = MakeMyWayApp.get(getActivity()).component();
        onCreateComponent(baseAppComponent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final MakeMyWayApp application = (MakeMyWayApp) getActivity().getApplication();
        // FragmentRegistry's SERVER restores the presenter only when savedInstanceState is
        // non-null.
        application.fragmentHierarchyServer.onActivityCreated(savedInstanceState, this);
    }

    @Override @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(layoutId(), container, false);

        final MakeMyWayApp application = (MakeMyWayApp) getActivity().getApplication();

        // The view is injected before the server call, so it is ready before a presenter takes it
        // through takeView.
        inject((BaseView) view);

        application.fragmentHierarchyServer.onCreateView(view, savedInstanceState, this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        final MakeMyWayApp application = (MakeMyWayApp) getActivity().getApplication();
        // FragmentRegistry's SERVER forwards this to the registered presenter's onResume.
        application.fragmentHierarchyServer.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        final MakeMyWayApp application = (MakeMyWayApp) getActivity().getApplication();
        // The server writes into outState before super adds the fragment's own state to the same
        // bundle.
        application.fragmentHierarchyServer.onSaveInstanceState(outState, this);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        final MakeMyWayApp application = (MakeMyWayApp) getActivity().getApplication();
        // FragmentRegistry's SERVER removes this fragment's entry here, ending its registration.
        application.fragmentHierarchyServer.onDestroy(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        final MakeMyWayApp application = (MakeMyWayApp) getActivity().getApplication();
        // FragmentRegistry's SERVER drops the view from the presenter, which stays registered
        // until onDestroy.
        application.fragmentHierarchyServer.onDestroyView(this);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Does nothing by default; onAttach calls it only when arguments are set.
     */
    protected void onExtractParams(@NonNull Bundle params) {}

}
