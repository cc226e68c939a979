/*
 * Holds app-wide constants and, in the nested Fragments class, the lookup of a display title for a
 * screen. A screen is looked up either by a numeric id from Fragments.Id or by a fragment class's
 * TAG string. Each kind of key has its own static map to one of the Fragments.Title strings, and
 * an unmapped key falls back to Title.DEFAULT. The first decimal digit of a numeric id names its
 * top-level screen, and getFragmentRacineId extracts that digit.
 */
package fr.pelvitor.android.tools;

import fr.pelvitor.android.fragment.AccountFragment;
import fr.pelvitor.android.fragment.AutresFragment;
import fr.pelvitor.android.fragment.ChoixLivraisonFragment;
import fr.pelvitor.android.fragment.CommandeDetailFragment;
import fr.pelvitor.android.fragment.CommandesFragment;
import fr.pelvitor.android.fragment.ConditionGeneralesFragment;
import fr.pelvitor.android.fragment.ContactEtInformationsFragment;
import fr.pelvitor.android.fragment.DetailProduitFragment;
import fr.pelvitor.android.fragment.HomeFragment;
import fr.pelvitor.android.fragment.ListNavigationFragment;
import fr.pelvitor.android.fragment.ListRechercheFragment;
import fr.pelvitor.android.fragment.LoginFragment;
import fr.pelvitor.android.fragment.PaiementFragment;
import fr.pelvitor.android.fragment.PanierFragment;
import fr.pelvitor.android.fragment.RelaisDetailFragment;
import fr.pelvitor.android.fragment.RelaisFragment;
import fr.pelvitor.android.fragment.SelectionArticlesFragment;
import fr.pelvitor.android.fragment.SettingsFragment;
import fr.pelvitor.android.fragment.VerificationFragment;

import java.util.HashMap;
import java.util.Map;

public class Constants
{

    public static final int REQUEST_FOR_LOGIN = 60;
    public static final int REQUEST_FOR_LOGIN_FROM_ONPRINT = 600;
    public static final String SEPARATOR = " | ";
    public static final String ESPACE = " ";
    public static final String EMPTY_STRING = "";
    public static final String JUMP_LINE = "\n";

    public static String ZERO = "0";
    public static String ONE = "1";
    public static String OK = "O";
    public static String INTERROGATION = "?";
    public static String EUR = "\u20ac";
    public static String ZERO_EUR = "0.00 \u20ac";

    public static final int KM_UNIT = 1000;

    /**
     * URI scheme prefixes that an address or phone number is appended to, to form a mailto: or
     * tel: URI.
     */
    public static final String MAILTO = "mailto:";
    public static final String TEL = "tel:";

    public static class Fragments
    {

        /**
         * Titles shared by several screens; both getTitle overloads return one of these, with
         * DEFAULT for anything unmapped.
         */
        public static class Title
        {
            public static final String COLLECTION = "Collection";
            public static final String MON_COMPTE = "Mon compte";
            public static final String MON_PANIER = "Mon panier";
            public static final String LES_RELAIS = "Les relais";
            public static final String AUTRES = "Autres";
            public static final String SETTINGS = "Réglages";
            public static final String DEFAULT = "Pelvitor";
        }
        /**
         * This map must stay declared above the static block that fills it. Static initialisers
         * run in textual order, so if the field were declared below the block, the block would
         * call put on a null map and class loading would fail.
         */
        private static final Map<Integer, String> fragmentIdsTitles = new HashMap<Integer, String>();
        /**
         * Entries are grouped by title. ONPRINT_FRAGMENT (7) has no entry, so getTitle(7) returns
         * DEFAULT. HashMap keeps one value per key, so putting an id a second time silently
         * replaces its earlier title.
         */
        static
        {
            fragmentIdsTitles.put(Id.LIST_RECHERCHE_FRAGMENT, Fragments.Title.COLLECTION);
            fragmentIdsTitles.put(Id.LIST_NAVIGATION_FRAGMENT, Fragments.Title.COLLECTION);
            fragmentIdsTitles.put(Id.DETAIL_PRODUIT_FRAGMENT, Fragments.Title.COLLECTION);
            fragmentIdsTitles.put(Id.SELECTION_ARTICLES_FRAGMENT, Fragments.Title.COLLECTION);
            fragmentIdsTitles.put(Id.HOME_FRAGMENT, Fragments.Title.COLLECTION);

            fragmentIdsTitles.put(Id.LOGIN_FRAGMENT, Fragments.Title.MON_COMPTE);
            fragmentIdsTitles.put(Id.ACCOUNT_FRAGMENT, Fragments.Title.MON_COMPTE);
            fragmentIdsTitles.put(Id.COMMANDES_FRAGMENT, Fragments.Title.MON_COMPTE);
            fragmentIdsTitles.put(Id.COMMANDES_DETAIL_FRAGMENT, Fragments.Title.MON_COMPTE);

            fragmentIdsTitles.put(Id.PANIER_FRAGMENT, Fragments.Title.MON_PANIER);
            fragmentIdsTitles.put(Id.PAIEMENT_FRAGMENT, Fragments.Title.MON_PANIER);
            fragmentIdsTitles.put(Id.VERIFICATION_FRAGMENT, Fragments.Title.MON_PANIER);
            fragmentIdsTitles.put(Id.LIVRAISON_FRAGMENT, Fragments.Title.MON_PANIER);

            fragmentIdsTitles.put(Id.CHOIX_RELAIS_FRAGMENT, Fragments.Title.LES_RELAIS);
            fragmentIdsTitles.put(Id.CHOIX_RELAIS_DETAIL_FRAGMENT, Fragments.Title.LES_RELAIS);
            fragmentIdsTitles.put(Id.RELAIS_FRAGMENT, Fragments.Title.LES_RELAIS);
            fragmentIdsTitles.put(Id.RELAIS_DETAIL_FRAGMENT, Fragments.Title.LES_RELAIS);

            fragmentIdsTitles.put(Id.AUTRES_FRAGMENT, Fragments.Title.AUTRES);
            fragmentIdsTitles.put(Id.CONDITIONS_GENERALES_VENTES_FRAGMENT, Fragments.Title.AUTRES);
            fragmentIdsTitles.put(Id.CONDITIONS_GENERALES_UTILISATION_FRAGMENT, Fragments.Title.AUTRES);
            fragmentIdsTitles.put(Id.CONTACT_ET_INFORMATIONS_FRAGMENT, Fragments.Title.AUTRES);

            fragmentIdsTitles.put(Id.SETTINGS_FRAGMENT, Fragments.Title.SETTINGS);
        }

        /**
         * The first decimal digit names a top-level screen from 1 to 7, and a second digit numbers
         * the screens under it: 31 to 35 all start with 3, the id of PANIER_FRAGMENT.
         * getFragmentRacineId depends on this layout, so a new id needs two digits and a first
         * digit that is an existing top-level id.
         */
        public static class Id
        {
            public static final int HOME_FRAGMENT = 1;
            public static final int LOGIN_FRAGMENT = 2;
            public static final int PANIER_FRAGMENT = 3;
            public static final int RELAIS_FRAGMENT = 4;
            public static final int AUTRES_FRAGMENT = 5;
            public static final int SETTINGS_FRAGMENT = 6;
            public static final int ONPRINT_FRAGMENT = 7;

            public static final int LIST_RECHERCHE_FRAGMENT = 11;
            public static final int LIST_NAVIGATION_FRAGMENT = 12;
            public static final int DETAIL_PRODUIT_FRAGMENT = 13;
            public static final int SELECTION_ARTICLES_FRAGMENT = 14;

            public static final int ACCOUNT_FRAGMENT = 21;
            public static final int COMMANDES_FRAGMENT = 22;
            public static final int COMMANDES_DETAIL_FRAGMENT = 23;

            public static final int LIVRAISON_FRAGMENT = 31;
            public static final int CHOIX_RELAIS_FRAGMENT = 32;
            public static final int CHOIX_RELAIS_DETAIL_FRAGMENT = 33;
            public static final int VERIFICATION_FRAGMENT = 34;
            public static final int PAIEMENT_FRAGMENT = 35;

            public static final int RELAIS_DETAIL_FRAGMENT = 41;

            public static final int CONDITIONS_GENERALES_VENTES_FRAGMENT = 51;
            public static final int CONDITIONS_GENERALES_UTILISATION_FRAGMENT = 52;
            public static final int CONTACT_ET_INFORMATIONS_FRAGMENT = 53;
        }


        /**
         * An id with no entry, such as ONPRINT_FRAGMENT, yields Title.DEFAULT rather than null, so
         * callers never receive a null title.
         */
        public static String getTitle(int id)
        {
            return fragmentIdsTitles.get(id) != null ? fragmentIdsTitles.get(id) : Title.DEFAULT;
        }

        /**
         * A second table, keyed by each fragment class's TAG string, filled in its own static
         * block. Its entries are separate from fragmentIdsTitles, so a screen that is looked up
         * both ways must be added to both maps. It is declared above its static block for the same
         * ordering reason as the first map.
         */
        private static final Map<String, String> fragmentTagTitles = new HashMap<String, String>();
        /**
         * If two fragment classes had equal TAG values, the later put would overwrite the earlier
         * title.
         */
        static
        {
            fragmentTagTitles.put(HomeFragment.TAG, Title.COLLECTION);
            fragmentTagTitles.put(ListRechercheFragment.TAG, Title.COLLECTION);
            fragmentTagTitles.put(ListNavigationFragment.TAG, Title.COLLECTION);
            fragmentTagTitles.put(DetailProduitFragment.TAG, Title.COLLECTION);
            fragmentTagTitles.put(SelectionArticlesFragment.TAG, Title.COLLECTION);

            fragmentTagTitles.put(LoginFragment.TAG, Title.MON_COMPTE);
            fragmentTagTitles.put(AccountFragment.TAG, Title.MON_COMPTE);
            fragmentTagTitles.put(CommandesFragment.TAG, Title.MON_COMPTE);
            fragmentTagTitles.put(CommandeDetailFragment.TAG, Title.MON_COMPTE);

            fragmentTagTitles.put(PanierFragment.TAG, Title.MON_PANIER);
            fragmentTagTitles.put(ChoixLivraisonFragment.TAG, Title.MON_PANIER);
            fragmentTagTitles.put(VerificationFragment.TAG, Title.MON_PANIER);
            fragmentTagTitles.put(PaiementFragment.TAG, Title.MON_PANIER);

            fragmentTagTitles.put(RelaisFragment.TAG, Title.LES_RELAIS);
            fragmentTagTitles.put(RelaisDetailFragment.TAG, Title.LES_RELAIS);

            fragmentTagTitles.put(AutresFragment.TAG, Title.AUTRES);
            fragmentTagTitles.put(ConditionGeneralesFragment.TAG, Title.AUTRES);
            fragmentTagTitles.put(ContactEtInformationsFragment.TAG, Title.AUTRES);

            fragmentTagTitles.put(SettingsFragment.TAG, Title.SETTINGS);
        }

        /**
         * A null or unknown tag finds no entry, because HashMap.get accepts null, and so returns
         * Title.DEFAULT.
         */
        public static String getTitle(String tag)
        {
            return fragmentTagTitles.get(tag) != null ? fragmentTagTitles.get(tag) : Title.DEFAULT;
        }

        /**
         * Takes the first character of the id's decimal form. For example, 33 becomes "33", then
         * "3", then 3 (PANIER_FRAGMENT). A one-digit id such as 4 returns itself.
         */
        public static int getFragmentRacineId(int fragmentId)
        {
            // Only one character is kept, so 123 would give 1 rather than 12. A negative id gives
            // "-", and Integer.parseInt then throws NumberFormatException.
            return Integer.parseInt(Integer.toString(fragmentId).substring(0, 1));
        }
    }
}
