/*
 * Hosts the app's screens in one container and swaps fragments whenever the drawer, the search box
 * or a login result asks for a screen id. onNavigationDrawerItemSelected maps the id to a new
 * fragment and sends an analytics page. It removes any map fragment, then either clears the back
 * stack (home) or pushes onto it, and finally sets the action-bar title and highlights the root
 * drawer item. onBackPressed works the other way: it pops the stack and derives the title and
 * highlight again from the fragment left in the container. currentNavigation, contenuRayon and
 * currentSearch must be set before their ids are requested, and the private preferences hold the
 * push opt-in, the registration data and the relay search text. onCreate and onNewIntent read push
 * extras, show a pushed message and handle the one-time push opt-in or re-registration.
 */
package fr.pelvitor.android.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.SupportMapFragment;
import com.syrano.sdk.activity.Settings;
import com.syrano.sdk.webservice.Scanner;

import fr.pelvitor.android.R;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.fragment.AccountFragment;
import fr.pelvitor.android.fragment.AutresFragment;
import fr.pelvitor.android.fragment.ChoixLivraisonFragment;
import fr.pelvitor.android.fragment.CommandeDetailFragment;
import fr.pelvitor.android.fragment.CommandesFragment;
import fr.pelvitor.android.fragment.ContactEtInformationsFragment;
import fr.pelvitor.android.fragment.DetailProduitFragment;
import fr.pelvitor.android.fragment.HomeFragment;
import fr.pelvitor.android.fragment.ListNavigationFragment;
import fr.pelvitor.android.fragment.ListRechercheFragment;
import fr.pelvitor.android.fragment.LoginFragment;
import fr.pelvitor.android.fragment.NavigationDrawerFragment;
import fr.pelvitor.android.fragment.PaiementFragment;
import fr.pelvitor.android.fragment.PanierFragment;
import fr.pelvitor.android.fragment.RelaisDetailFragment;
import fr.pelvitor.android.fragment.RelaisFragment;
import fr.pelvitor.android.fragment.SelectionArticlesFragment;
import fr.pelvitor.android.fragment.SettingsFragment;
import fr.pelvitor.android.fragment.VerificationFragment;
import fr.pelvitor.android.push.ServerUtilities;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.DownloadFile;
import fr.pelvitor.android.tools.GATracker;
import fr.pelvitor.android.tools.LogUtils;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.webservice.AbstractAsynTask;
import fr.pelvitor.android.webservice.AsyncTaskListener;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.PublicKey;

import webservice.ContenuNavigation;
import webservice.ContenuRayon;

public class NavigationDrawerActivity extends BroadcastReceiverFragmentActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks {

    /**
     * Log tag, also passed to LogUtils by the push registration paths.
     */
    private String TAG = NavigationDrawerActivity.class.getSimpleName();
    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;

    /**
     * Used to store the last screen title. For use in {@link #restoreActionBar()}.
     */
    private CharSequence mTitle;

    /**
     * Assigned only when onCreateOptionsMenu inflates the navigation_drawer menu; read by the
     * query listener and hidden on checkout and relay-detail screens.
     */
    private SearchView mSearchView;

    /**
     * Last submitted product query, handed to ListRechercheFragment when LIST_RECHERCHE_FRAGMENT
     * is selected.
     */
    private String currentSearch;

    /**
     * Set through setCurrentNavigation; LIST_NAVIGATION_FRAGMENT dereferences it, so it must be
     * set before that id is selected, and its id is the fallback rayon id for product screens.
     */
    private ContenuNavigation currentNavigation;

    /**
     * Product opened by DETAIL_PRODUIT_FRAGMENT; that case dereferences it and may overwrite its
     * rayon id, so setContenuRayon must come first.
     */
    private ContenuRayon contenuRayon;

    /**
     * Kept so that anonymous listeners and DataManager can reach this activity.
     */
    Context mContext;

    /**
     * Opened in onCreate; keys used here are viewMode, cpOuVille, show_alert_push, registration_id
     * and registered_versionCode.
     */
    SharedPreferences prefs;
    /**
     * Single editor shared by all writes; each write here is followed by commit, which writes
     * synchronously.
     */
    SharedPreferences.Editor editor;

    /**
     * Taken from intent extras; when true and the opt-in question was already asked,
     * checkAndShowPushAlert renews or updates the push registration.
     */
    boolean doMajInPushBD = false;

    /**
     * Both come from intent extras; when fromPush is true, showPushMessage displays
     * fromPushMessage and resets fromPush to false.
     */
    boolean fromPush = false;
    String fromPushMessage = "";

    public void setCurrentNavigation(ContenuNavigation currentNavigation) {
        this.currentNavigation = currentNavigation;
    }

    public void setContenuRayon(ContenuRayon contenuRayon) {
        this.contenuRayon = contenuRayon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before DataManager and the dialogs use it below.
        mContext = this;

        setContentView(R.layout.activity_navigation_drawer);

        // The DataManager singleton gets this activity as its context before the drawer or the
        // dialogs can trigger work that uses it.
        DataManager.getInstance().setContext(mContext);

        // The drawer fragment comes from the layout, so this lookup only works after
        // setContentView; setUp below dereferences it.
        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);

        // Initial title, shown by restoreActionBar until a screen is selected.
        mTitle = getTitle();

        // Recupere les preferences
        prefs = getSharedPreferences(getString(R.string.shared_preferences_numero_client), MODE_PRIVATE);
        editor = prefs.edit();

        // On recupere la demande d'une mise à jour d'un changement de versionCode et donc de version de l'appli
        try {
            // getExtras returns null for an intent with no extras; the resulting exception lands
            // in the catch, which leaves the flag false.
            doMajInPushBD = getIntent().getExtras().getBoolean("doMajInPushBD", false);
        } catch (Exception e) {
            e.printStackTrace();
            doMajInPushBD = false;
        }

        // Set up the drawer.
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));
        // Chargement de la clé public
        try {
            // Reads a serialized PublicKey from the assets and stores it in DataManager; any
            // failure (missing asset, wrong object type) is only printed and nothing is stored.
            InputStream is = getAssets().open("public.key");
            ObjectInputStream inputStream = new ObjectInputStream(is);
            PublicKey publicKey = (PublicKey) inputStream.readObject();
            inputStream.close();
            DataManager.getInstance().setPublicKey(publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Google analitics
        GATracker.sendTracker(this, GATracker.GAStartPage);
        // With no extras, fromPush and fromPushMessage keep their defaults, false and an empty
        // string; getString returns null when only fromPush is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromPush = bundle.getBoolean("fromPush", false);
            fromPushMessage = bundle.getString("fromPushMessage");
        }

        // The pushed message dialog is shown before the opt-in check, so both dialogs can be open
        // at once.
        if (fromPush) {
            showPushMessage();
        }

        // Runs on every creation, but the opt-in question only appears while show_alert_push is
        // still true.
        checkAndShowPushAlert();

    }

    /**
     * Cancels every running AbstractAsynTask before any branch, including the branches that return
     * early without swapping fragments.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // Annulation de tout les AsyncTask
        AbstractAsynTask.killAllRunningAsyncTask();
        Fragment newFragment;
        // update the main content by replacing fragments
        FragmentManager fragmentManager = getSupportFragmentManager();

        switch (position) {
            // With a user session this opens the account screen; without one it opens login, and
            // the tracker label tells checkout identification (basket on screen) apart from
            // account identification.
            case Constants.Fragments.Id.LOGIN_FRAGMENT:
                if (DataManager.getInstance().getUserSession() != null) {
                    GATracker.sendTracker(this, GATracker.GACompteCoordonnees);
                    newFragment = new AccountFragment();
                } else {
                    // Checked before the swap, so it still sees the fragment that was on screen
                    // when login was requested.
                    if (getCurrentFragment() instanceof PanierFragment) {
                        GATracker.sendTracker(this, GATracker.GAPCIdentification);
                    } else {
                        GATracker.sendTracker(this, GATracker.GACompteIdentification);
                    }
                    newFragment = new LoginFragment();
                }
                break;

            case Constants.Fragments.Id.PANIER_FRAGMENT:
                GATracker.sendTracker(this, GATracker.GAPanier);
                newFragment = new PanierFragment();
                break;

            // Removing viewMode from the preferences before the relay screen is created discards
            // any saved view mode for it.
            case Constants.Fragments.Id.RELAIS_FRAGMENT:
                // enleve le mode de vue des relais
                editor.remove("viewMode").commit();
                GATracker.sendTracker(this, GATracker.GAPointRelais);
                newFragment = new RelaisFragment();
                break;

            case Constants.Fragments.Id.AUTRES_FRAGMENT:
                newFragment = new AutresFragment();
                break;
            case Constants.Fragments.Id.SETTINGS_FRAGMENT:
                GATracker.sendTracker(this, GATracker.GASettings);
                newFragment = new SettingsFragment();
                break;
            // Sets up the scanner SDK's key and colours, then starts OnPrintActivity and returns
            // before the fragment swap, so the container, title and drawer selection stay as they
            // were.
            case Constants.Fragments.Id.ONPRINT_FRAGMENT:
                GATracker.sendTracker(this, GATracker.GAOnprint);
                Scanner.setAPIKey(getApplicationContext(), getResources().getString(R.string.onprint_apikey));
                Settings.setTemplateMainColor(getApplicationContext(), "#EA6934");
                Settings.setInfoPageVisible(getApplicationContext(), false);
                Settings.setTermsAndConditionsPageVisible(getApplicationContext(), false);
                startActivity(new Intent(getApplicationContext(),OnPrintActivity.class));
                return;
            case Constants.Fragments.Id.LIST_RECHERCHE_FRAGMENT:
                // If a search list is already on screen, it is reused with the new query instead
                // of being stacked again, so repeated searches add no back-stack entries.
                if (getCurrentFragment() instanceof ListRechercheFragment) {
                    ((ListRechercheFragment) getCurrentFragment()).setRecherche(currentSearch);
                    ((ListRechercheFragment) getCurrentFragment()).executeSearch();
                    return;
                }
                ListRechercheFragment listRechercheFragment = new ListRechercheFragment();
                listRechercheFragment.setRecherche(currentSearch);
                newFragment = listRechercheFragment;
                break;
            case Constants.Fragments.Id.LIST_NAVIGATION_FRAGMENT:
                // Tracker label is GARayon plus id, a dash and libelle, e.g. id "12" and libelle
                // "Vins" gives GARayon followed by "12-Vins".
                GATracker.sendTracker(this,
                        GATracker.GARayon + currentNavigation.getId() + "-" + currentNavigation.getLibelle());
                ListNavigationFragment listNavigationFragment = new ListNavigationFragment();
                listNavigationFragment.setCurrentNavigation(currentNavigation);
                newFragment = listNavigationFragment;
                break;
            // When the product's rayon id equals Constants.ZERO and a navigation with a non-empty
            // id exists, that id is written into contenuRayon itself, so both the tracker label
            // and the detail screen see it.
            case Constants.Fragments.Id.DETAIL_PRODUIT_FRAGMENT:
                // si l'idRayon vaut "0", on prend celui de la navigation courante
                if (Constants.ZERO.equals(contenuRayon.getIdRayon()) && currentNavigation != null) {
                    if (!TextUtils.isEmpty(currentNavigation.getId()))
                        contenuRayon.setIdRayon(currentNavigation.getId());
                }
                GATracker.sendTracker(this,
                        GATracker.GAFiche + contenuRayon.getNumero() + "-"
                        + contenuRayon.getIdRayon() + "-" + contenuRayon.getNom());
                DetailProduitFragment detailProduitFragment = new DetailProduitFragment();
                detailProduitFragment.setCurrentRayon(contenuRayon);
                newFragment = detailProduitFragment;
                break;
            // Selection de l'article
            case Constants.Fragments.Id.SELECTION_ARTICLES_FRAGMENT:
                // Same rayon fallback, but applied to DataManager's shared titre produit object
                // before the fragment receives it.
                SelectionArticlesFragment selectionArticlesFragment = new SelectionArticlesFragment();
                selectionArticlesFragment.setMColorisInfo(DataManager.getInstance().getColorisInfo());
                // si l'idRayon vaut "0", on prend celui de la navigation courante
                if (Constants.ZERO.equals(DataManager.getInstance().getTitreProduit().getIdRayon())
                        && currentNavigation != null) {
                    if (!TextUtils.isEmpty(currentNavigation.getId()))
                        DataManager.getInstance().getTitreProduit().setIdRayon(currentNavigation.getId());
                }
                selectionArticlesFragment.setLibelleProduit(DataManager.getInstance().getTitreProduit());
                newFragment = selectionArticlesFragment;
                break;

            case Constants.Fragments.Id.ACCOUNT_FRAGMENT:
                // Compte -> Coordonnees de l'utilisateur
                GATracker.sendTracker(this, GATracker.GACompteCoordonnees);
                newFragment = new AccountFragment();
                break;
            case Constants.Fragments.Id.COMMANDES_FRAGMENT:
                // Compte -> Suivi des commandes
                GATracker.sendTracker(this, GATracker.GACompteSuiviCommandes);
                newFragment = new CommandesFragment();
                break;
            case Constants.Fragments.Id.COMMANDES_DETAIL_FRAGMENT:
                // Compte -> Detail d'une commande
                newFragment = new CommandeDetailFragment();
                break;

            case Constants.Fragments.Id.LIVRAISON_FRAGMENT:
                // Panier -> Commande
                GATracker.sendTracker(this, GATracker.GAPCLivraison);
                newFragment = new ChoixLivraisonFragment();
                break;
            case Constants.Fragments.Id.CHOIX_RELAIS_FRAGMENT:
                // Panier -> Liste des relais à proximité
                GATracker.sendTracker(this, GATracker.GAPointRelais);
                // Same fragment class as the menu relay screen, but modeChoix true marks it as the
                // checkout relay choice; onBackPressed relies on this flag to tell the two apart.
                newFragment = new RelaisFragment();
                ((RelaisFragment) newFragment).setModeChoix(true);
                break;
            case Constants.Fragments.Id.CHOIX_RELAIS_DETAIL_FRAGMENT:
                // Panier -> Detail d'un relais (enfant de la liste des relais)
                newFragment = new RelaisDetailFragment();
                ((RelaisDetailFragment) newFragment).setModeChoix(true);
                break;
            case Constants.Fragments.Id.VERIFICATION_FRAGMENT:
                // Panier -> Verification
                GATracker.sendTracker(this, GATracker.GAPCCVerification);
                newFragment = new VerificationFragment();
                break;
            case Constants.Fragments.Id.PAIEMENT_FRAGMENT:
                // Panier -> Paiement
                GATracker.sendTracker(this, GATracker.GAPCPaiement);
                newFragment = new PaiementFragment();
                break;

            // Tracking reads the static RelaisDetailFragment.relais, which must be set before this
            // id is selected; label is postal code, "/", then name.
            case Constants.Fragments.Id.RELAIS_DETAIL_FRAGMENT:
                // Relais -> Detail d'un relais
                // Google analitics
                GATracker.sendTracker(this,
                        GATracker.GAPointRelaisCPNom + RelaisDetailFragment.relais.getAdresse().getCodePostal() + "/" + RelaisDetailFragment.relais.getNom());
                newFragment = new RelaisDetailFragment();
                break;

            case Constants.Fragments.Id.CONDITIONS_GENERALES_VENTES_FRAGMENT:
                // Autre -> CGV
                GATracker.sendTracker(this, GATracker.GAAutresCGV);
                // No fragment swap: showCGV downloads and opens the PDF, and the title and drawer
                // selection are left unchanged.
                showCGV(this);
                return;
            case Constants.Fragments.Id.CONTACT_ET_INFORMATIONS_FRAGMENT:
                // Autre -> Contact
                GATracker.sendTracker(this, GATracker.GAAutresContact);
                newFragment = new ContactEtInformationsFragment();
                break;
            // Any id without its own case ends on the home screen.
            default:
                GATracker.sendTracker(this, GATracker.GAHome);
                newFragment = new HomeFragment();
                break;
        }

        // A SupportMapFragment registered under R.id.map is removed in its own transaction before
        // the container is replaced.
        SupportMapFragment f = ((SupportMapFragment) fragmentManager.findFragmentById(R.id.map));
        if (f != null) {
            fragmentManager.beginTransaction().remove(f).commit();
        }

        //
        // Lorsque l'on fait l'accueil, on enleve tout
        //
        if (newFragment instanceof HomeFragment) {
            // Popping inclusively from null empties the whole stack, and the home replace is not
            // added to it, so back from home sees a count of 0.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left, android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right).replace(R.id.container, newFragment).commit();
        } else {
            // Every other screen is pushed onto the back stack; commitAllowingStateLoss lets the
            // swap go through even after the activity state has been saved.
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left, android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right).replace(R.id.container, newFragment).
                    addToBackStack(null).commitAllowingStateLoss();
        }

        //
        // On recupere le titre suivant l'element selectionné
        //
        mTitle = Constants.Fragments.getTitle(position);
        // The title follows the requested id; the drawer then highlights that id's root entry, so
        // a checkout step lights up its parent item.
        getActionBar().setTitle(mTitle);
        Log.d("NavigationDrawerActivity", "" + mTitle);
        // selectionne le fragment pere de celui selectionné
        if (mNavigationDrawerFragment != null) {
            Log.d("NavigationDrawerActivity", "" + Constants.Fragments.getFragmentRacineId(position));
            mNavigationDrawerFragment.selectedItem(Constants.Fragments.getFragmentRacineId(position));
        }
    }

    /**
     * Downloads the CGV from the URL stored under config key CGVGlobalURL, saving it under the
     * file_cgv name.
     */
    private void showCGV(Context context) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.setContext(this);
        downloadFile.setListener(new AsyncTaskListener<Boolean>() {
            @Override
            public void processFinish(Boolean output) {
                // The PDF is opened from directory_pdf only when the download reports true; on
                // false nothing is shown.
                if (output) {
                    Utils.readPdfFile(context, getString(R.string.directory_pdf),
                            getString(R.string.file_cgv));
                }
            }
        });
        // The first argument is the remote link and the second the local file name that
        // readPdfFile opens afterwards.
        downloadFile.execute(
                Utils.getLinkFromConfig(mContext, "CGVGlobalURL")
                , getString(R.string.file_cgv));
    }

    /**
     * The options menu depends on the drawer state and the current fragment, so it is invalidated
     * before the back action changes either of them.
     */
    @Override
    public void onBackPressed() {
        // on referme le menu drawer
        invalidateOptionsMenu();
        // While the drawer is open, back only closes it.
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawer();
            return;
        }
        Fragment currentFragment = getCurrentFragment();
        FragmentManager fm = getSupportFragmentManager();
        // Back-stack branch: the fragment shown before popping decides whether to jump home or go
        // back a single step.
        if (fm.getBackStackEntryCount() > 0) {
            Log.i(TAG, "popping backstack");
            SupportMapFragment f = ((SupportMapFragment) fm.findFragmentById(R.id.map));
            if (f != null) {
                getSupportFragmentManager().beginTransaction().remove(f).commit();
            }
            // && binds tighter than ||, so the RelaisFragment test only matches the menu relay
            // list (modeChoix false); these top-level screens clear the whole stack and return to
            // home.
            if (currentFragment instanceof LoginFragment
                    || currentFragment instanceof AccountFragment
                    || currentFragment instanceof PanierFragment
                    || currentFragment instanceof RelaisFragment
                    && !((RelaisFragment) currentFragment).modeChoix
                    || currentFragment instanceof AutresFragment) {
                // Annulation de tout les AsyncTask
                AbstractAsynTask.killAllRunningAsyncTask();
                // Vide la pile
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // affiche le titre du fragment d'accueil
                mTitle = Constants.Fragments.getTitle(Constants.Fragments.Id.HOME_FRAGMENT);
                // popBackStackImmediate has already applied the pop, so the home title and home
                // drawer item match what is now shown.
                getActionBar().setTitle(mTitle);
                // Demarque les item du menu
                if (mNavigationDrawerFragment != null) {
                    mNavigationDrawerFragment.selectedItem(Constants.Fragments.Id.HOME_FRAGMENT);
                }
            } else {
                // Annulation de tout les AsyncTask
                AbstractAsynTask.killAllRunningAsyncTask();
                // Vide la pile d'une case
                fm.popBackStackImmediate();
                // After one pop, the fragment now in the container decides the title and the
                // drawer item.
                currentFragment = getCurrentFragment();

                // Later checks override earlier ones; checkout screens map to the basket root, and
                // anything unmatched keeps home, e.g. a product list.
                int selected_item_in_menu = Constants.Fragments.Id.HOME_FRAGMENT;
                if (currentFragment instanceof PaiementFragment
                        || currentFragment instanceof VerificationFragment
                        || currentFragment instanceof ChoixLivraisonFragment
                        || currentFragment instanceof RelaisFragment
                        && ((RelaisFragment) currentFragment).modeChoix
                        || currentFragment instanceof PanierFragment) {
                    selected_item_in_menu = Constants.Fragments.getFragmentRacineId(Constants.Fragments.Id.PANIER_FRAGMENT);
                }
                if (currentFragment instanceof AutresFragment) {
                    selected_item_in_menu = Constants.Fragments.getFragmentRacineId(Constants.Fragments.Id.AUTRES_FRAGMENT);
                }
                if (currentFragment instanceof RelaisFragment
                        && !((RelaisFragment) currentFragment).modeChoix) {
                    selected_item_in_menu = Constants.Fragments.getFragmentRacineId(Constants.Fragments.Id.RELAIS_FRAGMENT);
                }
                if (currentFragment instanceof SettingsFragment) {
                    selected_item_in_menu = Constants.Fragments.getFragmentRacineId(Constants.Fragments.Id.SETTINGS_FRAGMENT);
                }
                // on recupere le titre suivant le nom du fragment courant
                mTitle = Constants.Fragments.getTitle(currentFragment.getClass().getSimpleName());
                // Title comes from the simple class name of the fragment now shown, so
                // currentFragment must not be null here.
                getActionBar().setTitle(mTitle);
                if (mNavigationDrawerFragment != null) {
                    mNavigationDrawerFragment.selectedItem(selected_item_in_menu);
                }
            }
        } else {
            // Empty back stack: the listed screens are cleared and titled from whatever the
            // container then holds; any other screen asks the user to exit.
            Log.i(TAG, "nothing on backstack, calling super");
            // The menu relay list again depends on modeChoix false through operator precedence;
            // checkout payment and verification are included here too.
            if (currentFragment instanceof LoginFragment
                    || currentFragment instanceof AccountFragment
                    || currentFragment instanceof PaiementFragment
                    || currentFragment instanceof VerificationFragment
                    || currentFragment instanceof PanierFragment
                    || currentFragment instanceof RelaisFragment
                    && !((RelaisFragment) currentFragment).modeChoix
                    || currentFragment instanceof AutresFragment
                    || currentFragment instanceof SettingsFragment) {
                // Annulation de tout les AsyncTask
                AbstractAsynTask.killAllRunningAsyncTask();
                // Vide la pile
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // on recupere le titre suivant le nom du fragment courant
                currentFragment = getCurrentFragment();
                // The title is recomputed from the fragment still in the container after the pop.
                mTitle = Constants.Fragments.getTitle(currentFragment.getClass().getSimpleName());
                getActionBar().setTitle(mTitle);
            } else {
                // Shows the exit alert through Utils.showAlertAndFinish with the app name and the
                // exit text.
                onExit();
            }
        }
    }

    /**
     * Called at the end of every path of onCreateOptionsMenu, so each menu rebuild reapplies
     * mTitle in standard navigation mode.
     */
    public void restoreActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With the drawer open no menu is inflated; only the action bar is restored.
        if (!mNavigationDrawerFragment.isDrawerOpen()) {
            // Get current fragment
            final Fragment currentFragment = getCurrentFragment();
            // Login, relay detail, delivery choice, verification and payment inflate no search
            // menu and fall through to the super call.
            if (getCurrentFragment() instanceof LoginFragment
                    || getCurrentFragment() instanceof RelaisDetailFragment
                    || getCurrentFragment() instanceof ChoixLivraisonFragment
                    || getCurrentFragment() instanceof VerificationFragment
                    || getCurrentFragment() instanceof PaiementFragment) {
                // For every screen in the list except login, the search view kept from an earlier
                // inflation is hidden.
                if (getCurrentFragment() instanceof RelaisDetailFragment
                        || getCurrentFragment() instanceof ChoixLivraisonFragment
                        || getCurrentFragment() instanceof VerificationFragment
                        || getCurrentFragment() instanceof PaiementFragment) {
                    mSearchView.setVisibility(View.GONE);
                }
            } else {
                getMenuInflater().inflate(R.menu.navigation_drawer, menu);
                final MenuItem itemSearch = menu.findItem(R.id.search);
                mSearchView = (SearchView) itemSearch.getActionView();

                // On the relay screen the hint is the saved cpOuVille when not empty, otherwise
                // the address prompt; all other screens get the product prompt.
                if (currentFragment instanceof RelaisFragment) {
                    if (!prefs.getString("cpOuVille", "").equals("")) {
                        mSearchView.setQueryHint(prefs.getString("cpOuVille", ""));
                    } else {
                        mSearchView.setQueryHint(getString(R.string.search_adress_title));
                    }
                } else {
                    mSearchView.setQueryHint(getString(R.string.search_product_title));
                }

                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // An empty query is ignored; otherwise it is routed either to the relay
                        // search or to the product search.
                        if (!TextUtils.isEmpty(mSearchView.getQuery())) {
                            // Relais
                            if (getCurrentFragment() instanceof RelaisFragment) {
                                // The query is saved as cpOuVille, so it becomes the hint the next
                                // time the menu is built.
                                editor.putString("cpOuVille",query).commit();
                                ((RelaisFragment) getCurrentFragment()).search(
                                        String.valueOf(mSearchView.getQuery()));
                            } else {
                                // Sinon c'est la recherche d'un produit
                                currentSearch = String.valueOf(mSearchView.getQuery());
                                // Routing through the LIST_RECHERCHE_FRAGMENT id reuses an open
                                // search list or pushes a new one.
                                onNavigationDrawerItemSelected(Constants.Fragments.Id.LIST_RECHERCHE_FRAGMENT);
                            }
                            itemSearch.collapseActionView();
                        }
                        // Returning false leaves the SearchView's own submit handling in place.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return false;
                    }
                });
                restoreActionBar();
                return true;
            }
        }
        restoreActionBar();
        return super.onCreateOptionsMenu(menu);
    }

    public void onExit() {
        Utils.showAlertAndFinish(this, R.string.app_name, R.string.exit, true);
    }

    /**
     * Whatever fragment occupies R.id.container, or null when none does.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: REQUEST_FOR_LOGIN resumes the checkout at delivery choice, and
        // REQUEST_FOR_LOGIN_FROM_ONPRINT reopens the scanner.
        if (requestCode == Constants.REQUEST_FOR_LOGIN) {
            // Any result other than RESULT_OK, and any other request code, does nothing.
            if (resultCode == RESULT_OK) {
                onNavigationDrawerItemSelected(Constants.Fragments.Id.LIVRAISON_FRAGMENT);
            }
        } else if (requestCode == Constants.REQUEST_FOR_LOGIN_FROM_ONPRINT) {
            if (resultCode == RESULT_OK) {
                onNavigationDrawerItemSelected(Constants.Fragments.Id.ONPRINT_FRAGMENT);
            }
        }
    }

    /**
     * super is not called, so nothing is written to outState and a recreated activity gets no
     * fragment state back from it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // on ne sauvegarde pas l'etat des fragments
    }

    /**
     * Does nothing unless Play services are usable; otherwise it either asks the opt-in question
     * once or, after an update, refreshes an existing registration.
     */
    private void checkAndShowPushAlert() {
        if (havePlayServices()) {
            // show_alert_push defaults to true, so the question is asked on first run.
            if (prefs.getBoolean("show_alert_push", true)) {
                // The flag is committed before the dialog is shown, so the question is asked at
                // most once, even if the dialog is dismissed without an answer.
                editor.putBoolean("show_alert_push", false);
                editor.commit();
                AlertDialog.Builder builderW = new AlertDialog.Builder(mContext);
                builderW.setIcon(R.drawable.ic_action_information)
                        .setTitle(R.string.app_name);
                // Bouton No
                builderW.setNegativeButton(R.string.non, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        LogUtils.LOGD(TAG, "unregisterInBackground");
                        ServerUtilities.unregisterInBackground(mContext);
                        dialog.cancel();
                    }
                });
                // Bouton Yes
                builderW.setPositiveButton(R.string.oui, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        LogUtils.LOGD(TAG, "registerInBackground");
                        ServerUtilities.registerInBackground(mContext);
                        dialog.cancel();
                    }
                });
                // Message
                builderW.setMessage(R.string.push_question);
                // Affichage
                final AlertDialog popup = builderW.create();
                popup.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Utils.styleAlertDialog(popup);
                    }
                });
                popup.show();
            } else {
                // utile que si l'application viens d'etre mise à jour
                LogUtils.LOGD(TAG, "doMajInPushBD = " + doMajInPushBD);
                // Runs only after an update (doMajInPushBD) and only when a registration id is
                // already stored.
                if (doMajInPushBD && !prefs.getString("registration_id", "").isEmpty()) {
                    // A missing registered_versionCode reads as 1; a mismatch with the current
                    // version code gives a full new registration, while a match only updates the
                    // stored id.
                    if ( prefs.getInt("registered_versionCode", 1) !=
                            ServerUtilities.getVersionCode(mContext) ) {
                        LogUtils.LOGD(TAG, "registerInBackground - dif versions");
                        ServerUtilities.registerInBackground(mContext);
                    } else {
                        LogUtils.LOGD(TAG, "majRegistrationInBackground ");
                        ServerUtilities.majRegistrationInBackground(
                                mContext, prefs.getString("registration_id", ""));
                    }
                }
            }
        }
    }

    /**
     * True only when availability is SUCCESS; a user-recoverable error also shows the Play
     * services error dialog with request code 9000 and still returns false.
     */
    private boolean havePlayServices() {
        boolean mIsGCMFunctional = false;
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            // Unrecoverable errors are only logged, so push registration is skipped on such
            // devices.
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                LogUtils.LOGI(TAG, "This device is not supported.");
            }
        } else {
            mIsGCMFunctional = true;
        }
        return mIsGCMFunctional;
    }
 
    /**
     * Resets fromPush first, so later checks of the flag do not show the same message twice.
     */
    private void showPushMessage() {
        fromPush = false;
        // Affiche le Push dans une popup
        AlertDialog.Builder builderW = new AlertDialog.Builder(mContext);
        builderW.setIcon(R.drawable.ic_action_information)
                .setTitle(R.string.app_name);
        // Bouton Ok
        builderW.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            // The OK button clears the message; it has no other action.
            public void onClick(DialogInterface dialog, int id) {
                fromPushMessage = null;
            }
        });
        // Message
        builderW.setMessage(fromPushMessage);
        // Affichage alertDialog
        final AlertDialog popup = builderW.create();
        // The created dialog is passed to Utils.styleAlertDialog from the show listener.
        popup.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Utils.styleAlertDialog(popup);
            }
        });
        popup.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The popup is shown only for an intent from a push. doMajInPushBD is reread from the new
        // extras.
        setIntent(intent);
        // fromPush
        Bundle bundle = getIntent().getExtras();
        // setIntent has just replaced the intent, so these extras come from the new one; with no
        // extras, the previous values are kept.
        if (bundle != null) {
            fromPush = bundle.getBoolean("fromPush", false);
            fromPushMessage = bundle.getString("fromPushMessage");
            // Unlike onCreate, a missing doMajInPushBD reads as false through getBoolean's default
            // instead of through an exception.
            doMajInPushBD = bundle.getBoolean("doMajInPushBD");
        }
        if (fromPush) {
            showPushMessage();
        }
        // The opt-in or re-registration check runs again for each new intent, after any pushed
        // message has been shown.
        checkAndShowPushAlert();
        super.onNewIntent(intent);
    }

}
