/*
 * Shows one colour variant of a product as a list of catalogue references, lets the user pick
 * quantities, and sends the picked ones to the basket. The caller must pass the product and the
 * colour through the two setters before the view is created, because onCreateView reads both at
 * once. Each catalogue line becomes an Article, and the list adapter is built from these Articles
 * and given this fragment. updateUI slides the confirm button in or out from a total quantity. A
 * tap on the button adds articles with a quantity to the shared Panier and runs PanierAsyncTask;
 * on a non-null reply it records the result and leaves the screen.
 */
package fr.pelvitor.android.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import fr.pelvitor.android.R;
import fr.pelvitor.android.adapter.ListSelectionArticleAdapter;
import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.library.widget.CircleButton;
import fr.pelvitor.android.tools.GATracker;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.tools.cache.ImageLoader;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.PanierAsyncTask;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import webservice.ColorisInfo;
import webservice.ContenuRayon;
import webservice.LigneArticleCat;
import webservice.ReponsePanier;

public class SelectionArticlesFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = SelectionArticlesFragment.class.getSimpleName();
    private StickyListHeadersListView mListeArticles;
    private ImageView mImageProduit;
    private TextView mLibelleProduit;
    private TextView mColorisProduit;
    private CircleButton boutonValider;
    private ProgressBar loading;
    /**
     * True while the confirm button is shown and clickable; updateUI checks it so the slide
     * animation runs only when the total crosses between zero and non-zero.
     */
    private boolean boutonValiderAffiche = false;
    private ListSelectionArticleAdapter mListSelectionArticleAdapter;
    private ImageLoader imageLoader;

    /**
     * Product whose name, thumbnail URL, number and aisle id fill the header and the tracking
     * label; it must be set before onCreateView.
     */
    private ContenuRayon libelleProduit;
    /**
     * Colour variant that supplies the catalogue references and the image URLs copied into every
     * Article; it must also be set before onCreateView.
     */
    private ColorisInfo mColorisInfo;
    /**
     * Kept from onCreateView so that showButton can invalidate the whole layout.
     */
    private View rootView;

    public void setLibelleProduit(ContenuRayon libelleProduit) {
        this.libelleProduit = libelleProduit;
    }

    public void setMColorisInfo(ColorisInfo mColorisInfo) {
        this.mColorisInfo = mColorisInfo;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This local rootView hides the field of the same name until it is copied into the field
        // at the end of the method.
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_selection_articles, container, false);
        mListeArticles = (StickyListHeadersListView) rootView.findViewById(R.id.listeArticle);

        mImageProduit = (ImageView) rootView.findViewById(R.id.imageProduit);
        mLibelleProduit = (TextView) rootView.findViewById(R.id.libelleProduit);
        mColorisProduit = (TextView) rootView.findViewById(R.id.colorisProduit);
        boutonValider = (CircleButton) rootView.findViewById(R.id.button_floating_action_validate);
        loading = (ProgressBar) rootView.findViewById(R.id.loading);


        // ImageLoader
        imageLoader = new ImageLoader(getActivity().getApplicationContext());


        // Tags are stripped and the first letter is capitalised before Html.fromHtml renders what
        // remains. transformLigneArticleCatToArticles later reads this text back as every
        // Article's name, so this line must run before the adapter is built.
        mLibelleProduit.setText(Html.fromHtml(Utils.firstLetterCap(Utils.removeHTMLtags(libelleProduit.getNom()))));

        // The fiche image URL is stored as the view's tag and read back as the first argument of
        // displayImage.
        mImageProduit.setTag(mColorisInfo.getUrlImageFiche());
        imageLoader.displayImage((String) mImageProduit.getTag(), libelleProduit.getUrlImageVignette(), mImageProduit);
        mColorisProduit.setText(mColorisInfo.getCourt());

        // retrieveSelectedArticles later reads this same list back through getMArticles.
        mListSelectionArticleAdapter = new ListSelectionArticleAdapter(this, getActivity().getApplicationContext(), transformLigneArticleCatToArticles());

        mListeArticles.setAdapter(mListSelectionArticleAdapter);

        this.rootView = rootView;
        return this.rootView;
    }

    /**
     * Returns the adapter's articles whose quantity is above zero and skips null entries; for
     * quantities 0, 2 and 1 it returns the last two. The filtered view is copied into a new
     * ArrayList so the result no longer tracks the adapter list.
     */
    private List<Article> retrieveSelectedArticles() {
        List<Article> articles = mListSelectionArticleAdapter.getMArticles();

        Predicate<Article> hasQuantityPredicate = new Predicate<Article>() {

            @Override
            public boolean apply(Article input) {
                return input != null && input.getQuantite() > 0;
            }
        };

        return Lists.newArrayList(Collections2.filter(articles, hasQuantityPredicate));
    }

    /**
     * Builds one Article for each catalogue reference of the colour. Each Article mixes data from
     * its own line (reference, label, category, price, struck price, discount, availability) with
     * data shared by the whole colour (images, short colour name) and the product name shown in
     * the header.
     */
    private List<Article> transformLigneArticleCatToArticles() {
        Function<LigneArticleCat, Article> toArticle = new Function<LigneArticleCat, Article>() {
            @Override
            public Article apply(LigneArticleCat elem) {
                Article article = new Article();
                article.setNom(mLibelleProduit.getText().toString());
                article.setReference(elem.getReferenceCatalogue());
                article.setLibelle(elem.getLibelleRefCat());
                article.setCategorie(elem.getCategorie());

                article.setPrix(elem.getPrixUnit());

                article.setPrixBarre(elem.getPrixBarre());
                article.setUrlImageFiche(mColorisInfo.getUrlImageFiche());
                article.setUrlImageMini(mColorisInfo.getUrlImageMini());
                article.setUrlImageVignette(mColorisInfo.getUrlImageVignette());

                article.setReduction(elem.getRemise());

                article.setDisponibilite(elem.getDispo());
                article.setColor(mColorisInfo.getCourt());

                return article;
            }
        };

        // Lists.transform is a lazy view that reruns the function on every read. Copying it into
        // an ArrayList makes each Article a single object, so later edits to it, such as a
        // quantity, persist.
        return Lists.newArrayList(Lists.transform(mColorisInfo.getListeRefsCat(), toArticle));
    }

    //Gère l'affichage du bouton valider du panier
    public void updateUI(int quantiteTotale) {
        // Example: a total going from 0 to 2 shows the button; from 2 to 3 does nothing because
        // the button is already shown; from 3 to 0 hides it. A negative total matches neither
        // branch.
        if (quantiteTotale > 0 && !boutonValiderAffiche) {
            showButton();
        } else if (quantiteTotale == 0 && boutonValiderAffiche) {
            hideButton();
        }
    }

    /**
     * Attaches this fragment as the click listener and slides the button to a positive Y offset
     * equal to the bottom-margin dimension. translationY is absolute, so the button ends at plus
     * that margin wherever hideButton left it.
     */
    private void showButton() {
        boutonValiderAffiche = true;
        boutonValider.setOnClickListener(SelectionArticlesFragment.this);
        boutonValider.animate().translationY(getResources().getDimension(R.dimen.validate_button_margin_bottom)).setInterpolator(new DecelerateInterpolator(1.f)).start();
        boutonValider.setVisibility(View.VISIBLE);

        rootView.invalidate();
    }

    private void hideButton() {
        boutonValiderAffiche = false;
        // With the listener cleared, a tap while the button is away does nothing.
        boutonValider.setOnClickListener(null);
        // Slides the button to minus the same dimension; its visibility is left as it is, so the
        // button is moved off rather than hidden.
        boutonValider.animate().translationY(-getResources().getDimension(R.dimen.validate_button_margin_bottom)).setInterpolator(new AccelerateInterpolator(1.f)).start();
    }

    @Override
    public void onClick(View v) {
        loading.setVisibility(View.VISIBLE);

        // The button is hidden before the request so that it cannot be tapped twice while the task
        // runs.
        hideButton();

        // Selected articles are added to the shared basket before the task starts, so they are
        // already in Panier whatever the reply is.
        Panier.getInstance().ajouter(getActivity(), retrieveSelectedArticles());
        PanierAsyncTask panierAsyncTask = new PanierAsyncTask();
        panierAsyncTask.setContext(getActivity());
        panierAsyncTask.setAsyncTaskListener(new AsyncTaskListener<ReponsePanier>() {
            @Override
            public void processFinish(ReponsePanier output) {
                // A null reply counts as failure: the error toast is shown and the button comes
                // back so the user can try again.
                if (output != null) {
                    loading.setVisibility(View.GONE);

                    // The tracking label joins the product number, aisle id, name and short colour
                    // with hyphens.
                    GATracker.sendEventTracker(getActivity(),
                            GATracker.GATEAjoutPanier,
                            libelleProduit.getNumero() + "-" + libelleProduit.getIdRayon() + "-" + libelleProduit.getNom() + "-" + mColorisInfo.getCourt());

                    Panier.getInstance().enregistreMontant(output);

                    Toast.makeText(getActivity(), getString(R.string.panier_success), Toast.LENGTH_SHORT).show();

                    // Closes this screen once the reply has been stored in Panier and the success
                    // toast is shown.
                    getActivity().onBackPressed();

                } else {
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.panier_error), Toast.LENGTH_SHORT).show();

                    showButton();
                }
            }
        });

        // Runs on the shared thread pool instead of the serial default executor, and passes an
        // empty parameter array.
        panierAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);

    }


}
