/*
 * Injects a BaseActivity in two steps: it runs the AppCompatActivity injector first, then sets the
 * activity's appContainer field from a provider. The static create method builds the same injector
 * from the same two arguments.
 */
package com.aldelin.fetchmyway.base.mvp;

import android.support.v7.app.AppCompatActivity;

import com.aldelin.fetchmyway.ui.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final MembersInjector<AppCompatActivity> supertypeInjector;
    private final Provider<AppContainer> appContainerProvider;

    public BaseActivity_MembersInjector(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<AppContainer> appContainerProvider) {
        // Asserts only run when assertions are enabled; otherwise a null argument is stored as
        // given.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert appContainerProvider != null;
        this.appContainerProvider = appContainerProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first so that inherited fields are set before this class's
        // own field.
        supertypeInjector.injectMembers(instance);
        // get() is called on every injection; whether the same AppContainer comes back depends on
        // the provider.
        instance.appContainer = appContainerProvider.get();
    }

    public static MembersInjector<BaseActivity> create(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<AppContainer> appContainerProvider) {
        return new BaseActivity_MembersInjector(supertypeInjector, appContainerProvider);
    }
}
