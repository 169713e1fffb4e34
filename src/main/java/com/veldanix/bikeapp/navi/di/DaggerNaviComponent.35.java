package com.veldanix.bikeapp.navi.di;

import com.brilabex.navi.di.ActivityBuilderModule_ManageMapsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SettingsActivityInjector;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.info.di.DisplayInfoManagerModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesPlacesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayRenameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultidayListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_NearbyCategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListOpenDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListRenameDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackPlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackingCreateDialogFragmentInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.trip.MultidayListFragment;
import com.brilabex.navi.places.CategoryGroupResultFragment;
import com.brilabex.navi.places.NearbyCategoriesFragment;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.settings.LanguageSettingsDialogFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.tracklist.TrackListFragment;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds one factory per injectable activity or fragment type. Each factory builds a new
 * subcomponent for a single instance of that type. All factory classes are static nested classes,
 * so none keeps a hidden reference to an enclosing object. Every graph level a factory needs is
 * passed to it explicitly and kept in a final field.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Builds the object graph for one SettingsActivity. It holds only the application-level
   * component, so the activity graph sees app bindings plus what its three modules add. Nothing
   * comes from any other activity's graph.
   */
  private static final class SettingsActivitySubcomponentFactory implements ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl component;

    /**
     * The constructor is private, so only code inside DaggerNaviComponent can create this factory.
     * The component reference it receives never changes for the factory's lifetime.
     */
    private SettingsActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent create(SettingsActivity instance) {
      // Dagger's check throws NullPointerException on a null activity before any module object is
      // allocated. A missing instance therefore fails here rather than later inside a provider.
      Preconditions.checkNotNull(instance);
      // Fresh module objects are made on every call. Two SettingsActivity instances never share
      // module state. Bindings scoped to this subcomponent live exactly as long as the returned
      // subcomponent does.
      return new SettingsActivitySubcomponentImpl(component, new BackPressedManagerModule(), new DisplayInfoManagerModule(), new ThemeManagersModule(), instance);
    }
  }

  /**
   * This is a fragment-level factory under ManageMapsActivity. It keeps both the app component and
   * one specific activity subcomponent, so the fragment graph can reach bindings from both levels.
   * A factory built for one ManageMapsActivity always produces children of that activity's graph,
   * never of another one's.
   */
  private static final class OfflineCountrySplitMapFragmentSubcomponentFactory implements ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease.OfflineCountrySplitMapFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl;

    private OfflineCountrySplitMapFragmentSubcomponentFactory(AppComponentImpl component,
        ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl) {
      // Both references are set once here and are final. Handing in a subcomponent from a
      // different activity would attach every fragment this factory creates to that other
      // activity's graph.
      this.component = component;
      this.manageMapsActivitySubcomponentImpl = manageMapsActivitySubcomponentImpl;
    }

    @Override
    public ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$navi_gasgasRelease.OfflineCountrySplitMapFragmentSubcomponent create(OfflineCountrySplitMapFragment instance) {
      // This is the same null check as the activity factories: a null fragment throws before the
      // child subcomponent is built.
      Preconditions.checkNotNull(instance);
      // A new child subcomponent is made on every call and nothing is cached. The fragment is
      // handed in so the child can inject it and offer it as a binding to its own graph.
      return new OfflineCountrySplitMapSubcomponentImpl(
          component, manageMapsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory has the same shape as the offline split-map factory. It serves
   * CountrySplitMapFragment and is bound to the same single ManageMapsActivity graph.
   */
  private static final class CountrySplitMapFragmentSubcomponentFactory implements ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease.CountrySplitMapFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl;

    private CountrySplitMapFragmentSubcomponentFactory(AppComponentImpl component,
        ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl) {
      this.component = component;
      this.manageMapsActivitySubcomponentImpl = manageMapsActivitySubcomponentImpl;
    }

    @Override
    public ManageMapsActivityModule_CountrySplitMapFragmentInjector$navi_gasgasRelease.CountrySplitMapFragmentSubcomponent create(CountrySplitMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CountrySplitMapSubcomponentImpl(
          component, manageMapsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory serves OnlineMapsFragment. Its children hang off the ManageMapsActivity
   * subcomponent captured at construction.
   */
  private static final class OnlineMapsFragmentSubcomponentFactory implements ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease.OnlineMapsFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl;

    private OnlineMapsFragmentSubcomponentFactory(AppComponentImpl component,
        ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl) {
      this.component = component;
      this.manageMapsActivitySubcomponentImpl = manageMapsActivitySubcomponentImpl;
    }

    @Override
    public ManageMapsActivityModule_OnlineMapsFragmentInjector$navi_gasgasRelease.OnlineMapsFragmentSubcomponent create(OnlineMapsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnlineMapsSubcomponentImpl(
          component, manageMapsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory serves ContinentsFragment. The parent activity graph is fixed when the factory is
   * made, not on each create call.
   */
  private static final class ContinentsFragmentSubcomponentFactory implements ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease.ContinentsFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl;

    private ContinentsFragmentSubcomponentFactory(AppComponentImpl component,
        ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl) {
      this.component = component;
      this.manageMapsActivitySubcomponentImpl = manageMapsActivitySubcomponentImpl;
    }

    @Override
    public ManageMapsActivityModule_ContinentsFragmentInjector$navi_gasgasRelease.ContinentsFragmentSubcomponent create(ContinentsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContinentsFragmentSubcomponentImpl(
          component, manageMapsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory serves OfflineMapsFragment, with the same parent and null rules as the other
   * ManageMaps fragment factories.
   */
  private static final class OfflineMapsFragmentSubcomponentFactory implements ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease.OfflineMapsFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl;

    private OfflineMapsFragmentSubcomponentFactory(AppComponentImpl component,
        ManageMapsActivitySubcomponentImpl manageMapsActivitySubcomponentImpl) {
      this.component = component;
      this.manageMapsActivitySubcomponentImpl = manageMapsActivitySubcomponentImpl;
    }

    @Override
    public ManageMapsActivityModule_OfflineMapsFragmentInjector$navi_gasgasRelease.OfflineMapsFragmentSubcomponent create(OfflineMapsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OfflineMapsSubcomponentImpl(
          component, manageMapsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds the ManageMapsActivity graph. Unlike the settings factory, it gives the activity only
   * BackPressedManagerModule and ThemeManagersModule. DisplayInfoManagerModule is not supplied at
   * this level, so fragments created below this activity cannot get its bindings from here.
   */
  private static final class ManageMapsActivitySubcomponentFactory implements ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Factory {
    private final AppComponentImpl component;

    private ManageMapsActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent create(ManageMapsActivity instance) {
      Preconditions.checkNotNull(instance);
      // Module objects are new per activity instance, so back-press and theme module state is
      // never carried from one ManageMapsActivity to the next. The instance check above runs
      // first, so no modules are created for a null activity.
      return new ManageMapsActivitySubcomponentImpl(component, new BackPressedManagerModule(), new ThemeManagersModule(), instance);
    }
  }

  /**
   * This is the first of the factories under MapActivity. Each one captures a single
   * MapActivitySubcomponentImpl and ties every graph it builds to that activity graph. This one
   * serves TrackingCreateDialogFragment.
   */
  private static final class TrackingCreateDialogFactoryImpl implements MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private TrackingCreateDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent create(TrackingCreateDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TrackingCreateDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves TrackListFragment, registered through the module method named TrackList.
   */
  private static final class TrackListFragmentFactoryImpl implements MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private TrackListFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent create(TrackListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TrackListFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves TrackListOpenDialog. Every dialog instance gets its own subcomponent from this factory.
   */
  private static final class TrackListOpenDialogFactoryImpl implements MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private TrackListOpenDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent create(TrackListOpenDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TrackListOpenDialogSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves TrackListRenameDialog, under the same captured MapActivity graph.
   */
  private static final class TrackListRenameDialogFactoryImpl implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private TrackListRenameDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent create(TrackListRenameDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TrackListRenameDialogSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves TrackPlannerFragment. It follows the same null and parent rules as the other
   * MapActivity factories.
   */
  private static final class TrackPlannerFragmentFactoryImpl implements MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private TrackPlannerFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent create(TrackPlannerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TrackPlannerFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves RestoreRouteFragment from the map package.
   */
  private static final class RestoreRouteFragmentFactoryImpl implements MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private RestoreRouteFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent create(RestoreRouteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RestoreRouteFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves AvoidsFragment from the route screen package.
   */
  private static final class AvoidsFragmentFactoryImpl implements MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private AvoidsFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent create(AvoidsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AvoidsFragmentSubcomponentImpl(component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The injector is named SettingsDialogFragmentInjector, but create takes a
   * LanguageSettingsDialogFragment. The parameter type, not the injector name, decides which
   * fragment this factory serves.
   */
  private static final class LanguageSettingsDialogFactoryImpl implements MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private LanguageSettingsDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent create(
        LanguageSettingsDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LanguageSettingsDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The injector is named SelectFragmentInjector, but the accepted type is SelectPoiDataFragment.
   * Changing one without the other breaks the match between factory and fragment.
   */
  private static final class SelectPoiDataFragmentFactoryImpl implements MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SelectPoiDataFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent create(SelectPoiDataFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectPoiDataFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves CategoryGroupResultFragment from the places package.
   */
  private static final class CategoryGroupResultFragmentFactoryImpl implements MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private CategoryGroupResultFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent create(CategoryGroupResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryGroupResultFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves NearbyCategoriesFragment, also from the places package.
   */
  private static final class NearbyCategoriesFragmentFactoryImpl implements MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private NearbyCategoriesFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent create(NearbyCategoriesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NearbyCategoriesFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves PoiDataResultFragment from the favorites fragment package, even though it is registered
   * under the map activity module.
   */
  private static final class PoiDataResultFragmentFactoryImpl implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private PoiDataResultFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent create(PoiDataResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PoiDataResultFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves ContactsFragment from the favorites fragment package.
   */
  private static final class ContactsFragmentFactoryImpl implements MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private ContactsFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent create(ContactsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContactsFragmentSubcomponentImpl(component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The injector is named FavoriteRoutesListFragmentInjector, but its subcomponent and the
   * accepted type are RoutesFragment. Only RoutesFragment instances can be passed in.
   */
  private static final class FavoriteRoutesListFragmentSubcomponentFactory implements MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteRoutesListFragmentSubcomponentFactory(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent create(RoutesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoriteRoutesListFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The injector is named FavoritesPlacesFragmentInjector, but the accepted type is
   * PlacesFragment.
   */
  private static final class FavoritesPlacesFragmentSubcomponentFactory implements MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoritesPlacesFragmentSubcomponentFactory(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent create(PlacesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesPlacesFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves FavoritesFragment. Its own children, such as the favorites dialogs, get separate
   * factories bound to the same MapActivity graph rather than to this fragment's graph.
   */
  private static final class FavoritesFragmentFactoryImpl implements MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoritesFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent create(FavoritesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves FavoriteUpdateNameDialogFragment. The update and create dialogs for favorites and for
   * favorite routes each have their own factory.
   */
  private static final class FavoriteUpdateNameDialogFactoryImpl implements MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteUpdateNameDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent create(
        FavoriteUpdateNameDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoriteUpdateNameDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves MultiDayRenameDialogFragment from the multiday dialog package.
   */
  private static final class MultiDayRenameDialogFactoryImpl implements MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private MultiDayRenameDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent create(
        MultiDayRenameDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MultiDayRenameDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The injector is named MultiDayCreateDialogFragmentInjector, but the accepted type is
   * MultiDayCreateNameDialogFragment.
   */
  private static final class MultiDayCreateNameDialogFactoryImpl implements MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private MultiDayCreateNameDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent create(
        MultiDayCreateNameDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MultiDayCreateNameDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves FavoriteCreateNameDialogFragment, separate from the route variant below.
   */
  private static final class FavoriteCreateNameDialogFactoryImpl implements MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteCreateNameDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent create(
        FavoriteCreateNameDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoriteCreateNameDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves FavoriteRouteUpdateNameDialogFragment.
   */
  private static final class FavoriteRouteUpdateNameDialogFactoryImpl implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteRouteUpdateNameDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent create(
        FavoriteRouteUpdateNameDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves FavoriteRouteCreateNameDialogFragment.
   */
  private static final class FavoriteRouteCreateNameDialogFactoryImpl implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteRouteCreateNameDialogFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent create(
        FavoriteRouteCreateNameDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoriteRouteCreateNameDialogFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Serves MultidayListFragment from the multiday trip package. It is spelled with a lowercase d,
   * unlike the MultiDay dialog types, and the spelling must match exactly.
   */
  private static final class MultidayListFragmentFactoryImpl implements MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private MultidayListFragmentFactoryImpl(AppComponentImpl component,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.component = component;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent create(MultidayListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MultidayListFragmentSubcomponentImpl(
          component, mapActivitySubcomponentImpl, instance);
    }
  }
}
