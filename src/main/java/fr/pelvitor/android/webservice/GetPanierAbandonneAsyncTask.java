/*
 * Rebuilds a list of Article objects from the stored Panier: it fetches the panier abandonne reply
 * from PanierService, then for each LigneArticle runs a catalogue search by its reference and
 * copies the first product found into a new Article. All requests run one after another on the
 * background thread, one search per line, and the finished list goes to the listener on the UI
 * thread.
 */
package fr.pelvitor.android.webservice;

import android.content.Context;
import android.util.Log;

import fr.pelvitor.android.R;
import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Utils;

import java.util.ArrayList;
import java.util.List;

import webservice.ContenuRayon;
import webservice.LigneArticle;
import webservice.ReponseNavigation;
import webservice.ReponsePanier;

public class GetPanierAbandonneAsyncTask extends AbstractAsynTask<String, Void, List<Article>> {

    private String TAG = GetPanierAbandonneAsyncTask.class.getSimpleName();

    private AsyncTaskListener<List<Article>> asyncTaskListener = null;

    /**
     * Must be set before execute, because doInBackground uses it to format the price.
     */
    private Context context;

    public GetPanierAbandonneAsyncTask() {
        super();
    }

    public void setContext(Context aContext) {
        context = aContext;
    }

    public void setAsyncTaskListener(AsyncTaskListener<List<Article>> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    @Override
    protected List<Article> doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        // Returned even when nothing is found, so the listener gets an empty list rather than
        // null.
        List<Article> articles = new ArrayList<Article>();

        ReponsePanier reponsePanier = PanierService.getInstance().getPanierAbandonne(Panier.getInstance());
        
        if (reponsePanier != null &&
                reponsePanier.getLignesArticles() != null && !reponsePanier.getLignesArticles().isEmpty()) {

            for (LigneArticle ligneArticle : reponsePanier.getLignesArticles()) {
                ReponseNavigation reponseNavigation = RechercheService.getInstance().getRecherche(ligneArticle.getReferenceCatalogue());
                // A line whose search fails or finds no product is skipped, so the list can be
                // shorter than the reply's lines.
                if (reponseNavigation != null &&
                        reponseNavigation.getProduits() != null && !reponseNavigation.getProduits().isEmpty()) {
                    // Only the first search result is used, even if the reference matches several
                    // products.
                    ContenuRayon contenuRayon = reponseNavigation.getProduits().get(0);

                    Article article = new Article();
                    article.setReference(contenuRayon.getRefCat());
                    article.setLibelle(contenuRayon.getLibCat());
                    article.setNom(Utils.removeHTMLtags(contenuRayon.getNom()));
                    // The price comes from getApartirde, formatted through the R.string.euro
                    // resource.
                    article.setPrix(context.getString(R.string.euro, contenuRayon.getApartirde()));
                    article.setCategorie(contenuRayon.getLibCat());
                    // The quantity text is parsed as a float and truncated: "2.0" gives 2, and
                    // "2.9" also gives 2.
                    article.setQuantite((int) Float.parseFloat(ligneArticle.getQuantite()));
                    article.setUrlImageFiche(contenuRayon.getUrlImageFiche());
                    article.setReduction(contenuRayon.getReduction());
                    // disponibilité et couleur fixées par défaut
                    article.setDisponibilite("Disponible");
                    article.setColor("");

                    articles.add(article);
                }
            }
        }

        return articles;
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute()");
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(List<Article> response) {
        super.onPostExecute(response);

        Log.d(TAG, "onPostExecute()");
        if (asyncTaskListener != null)
            asyncTaskListener.processFinish(response);
    }   
}
