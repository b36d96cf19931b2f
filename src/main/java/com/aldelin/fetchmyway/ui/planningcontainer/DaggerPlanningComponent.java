/*
 * Dagger's generated PlanningComponent: the Builder needs a PlanningModule and the parent
 * MakeMyWayComponent, and initialize wires every provider once per component instance. The trip
 * and local fragment screen switcher come from the module; the fragment screen switcher, activity
 * screen switcher, SavedTripHelper, current trip preference and Bus each come from the parent
 * component, and a null from any of them throws. The presenter provider is scoped, so every
 * PlanningFragment injected by one component instance shares a single presenter. Injecting a
 * PlanningView sets nothing.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.planningcontainer.view.PlanningView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPlanningComponent implements PlanningComponent {
  private Provider<FragmentScreenSwitcher> fragmentScreenSwitcherProvider;
  private Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider;
  private Provider<SavedTripHelper> savedTripHelperProvider;
  private Provider<IntPreference> currentTripSharedPreferenceProvider;
  private Provider<Bus> busProvider;
  private Provider<Trip> provideTripProvider;
  private Provider<FragmentScreenSwitcher> provideLocalFragmentScreenSwitcherProvider;
  private Provider<PlanningFragment.Presenter> presenterProvider;
  private MembersInjector<PlanningFragment> planningFragmentMembersInjector;

  private DaggerPlanningComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Module-backed providers are created first because the presenter factory below takes them as
    // arguments.
    this.provideTripProvider = PlanningModule_ProvideTripFactory.create(builder.planningModule);
    this.provideLocalFragmentScreenSwitcherProvider = PlanningModule_ProvideLocalFragmentScreenSwitcherFactory.create(builder.planningModule);
    this.fragmentScreenSwitcherProvider = new Factory<FragmentScreenSwitcher>() {
      // Each of these factories keeps the parent component from the builder and asks it again on
      // every get, caching nothing.
      private final MakeMyWayComponent makeMyWayComponent = builder.makeMyWayComponent;

      @Override
      public FragmentScreenSwitcher get() {    
        FragmentScreenSwitcher provided = makeMyWayComponent.fragmentScreenSwitcher();
        // The parent's methods are not @Nullable, so a null result is rejected here rather than
        // passed on to the presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.activityScreenSwitcherProvider = new Factory<ActivityScreenSwitcher>() {
      private final MakeMyWayComponent makeMyWayComponent = builder.makeMyWayComponent;

      @Override
      public ActivityScreenSwitcher get() {    
        ActivityScreenSwitcher provided = makeMyWayComponent.activityScreenSwitcher();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.savedTripHelperProvider = new Factory<SavedTripHelper>() {
      private final MakeMyWayComponent makeMyWayComponent = builder.makeMyWayComponent;

      @Override
      public SavedTripHelper get() {    
        SavedTripHelper provided = makeMyWayComponent.savedTripHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.currentTripSharedPreferenceProvider = new Factory<IntPreference>() {
      private final MakeMyWayComponent makeMyWayComponent = builder.makeMyWayComponent;

      @Override
      public IntPreference get() {    
        IntPreference provided = makeMyWayComponent.currentTripSharedPreference();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.busProvider = new Factory<Bus>() {
      private final MakeMyWayComponent makeMyWayComponent = builder.makeMyWayComponent;

      @Override
      public Bus get() {    
        Bus provided = makeMyWayComponent.bus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider builds the presenter on the first get and returns that same instance
    // afterwards; the no-op members injector means nothing is field-injected into the presenter.
    this.presenterProvider = ScopedProvider.create(PlanningFragment$Presenter_Factory.create(
        MembersInjectors.<PlanningFragment.Presenter>noOp(), 
        provideTripProvider, 
        provideLocalFragmentScreenSwitcherProvider, 
        fragmentScreenSwitcherProvider, 
        activityScreenSwitcherProvider, 
        savedTripHelperProvider, 
        currentTripSharedPreferenceProvider, 
        busProvider));
    // Fragment injection pulls the presenter from the scoped provider, so repeated injections get
    // the same presenter.
    this.planningFragmentMembersInjector = PlanningFragment_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(PlanningView planningView) {  
    // PlanningView has no injected members, so this call changes nothing.
    MembersInjectors.<PlanningView>noOp().injectMembers(planningView);
  }

  @Override
  public void inject(PlanningFragment planningFragment) {  
    planningFragmentMembersInjector.injectMembers(planningFragment);
  }

  public static final class Builder {
    private PlanningModule planningModule;
    private MakeMyWayComponent makeMyWayComponent;

    private Builder() {  }

    /**
     * Both the module and the parent component must be set before building.
     */
    public PlanningComponent build() {  
      if (planningModule == null) {
        throw new IllegalStateException("planningModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerPlanningComponent(this);
    }

    /**
     * A null argument is rejected at once; a value never set is caught later by build.
     */
    public Builder planningModule(PlanningModule planningModule) {  
      if (planningModule == null) {
        throw new NullPointerException("planningModule");
      }
      this.planningModule = planningModule;
      return this;
    }

    public Builder makeMyWayComponent(MakeMyWayComponent makeMyWayComponent) {  
      if (makeMyWayComponent == null) {
        throw new NullPointerException("makeMyWayComponent");
      }
      this.makeMyWayComponent = makeMyWayComponent;
      return this;
    }
  }
}
