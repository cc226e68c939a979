/*
 * Shows the basket's articles as list rows, each with name, optional colour, prices, availability,
 * thumbnail and a quantity picker from 0 to 18. getView builds a fresh row on every call and wires
 * its picker. A quantity change writes the whole list through Panier.getInstance().ecraser, asks
 * the PanierFragment to refresh with updateBasketListe(false), then calls notifyDataSetChanged.
 * Picking 0 opens a confirmation dialog before the article is removed. The adapter keeps the
 * caller's list object itself, so removals and quantity changes made here are seen through
 * getMArticles and by whoever passed the list in.
 */
package fr.pelvitor.android.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.fragment.PanierFragment;
import fr.pelvitor.android.library.widget.NumberPicker;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.tools.cache.ImageLoader;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ListPanierAdapter extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<Article> mArticles;
    private final ImageLoader imageLoader;
    private PanierFragment mPanierFragment;
    /**
     * Reassigned on every getView call, so it refers to the holder of the most recently built row,
     * which is not necessarily the row whose picker fires a listener.
     */
    ViewHolder holder;
    /**
     * Passed to each picker through setEditableButton; no method of this class changes it from
     * true.
     */
    private boolean editable = true;
    /**
     * Decimal separator of the default locale, for example "," under French or "." under US
     * English; the constructor overwrites this initial value, and it replaces the comma in
     * crossed-out prices.
     */
    String decSeparator = ",";

    /**
     * Returns the live list, not a copy, so callers also see rows removed through the quantity
     * dialog.
     */
    public List<Article> getMArticles() {
        return mArticles;
    }

    public ListPanierAdapter(PanierFragment panierFragment, Context context, List<Article> articles) {
        super();
        mPanierFragment = panierFragment;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mArticles = articles;
        this.imageLoader = new ImageLoader(context.getApplicationContext());
        // Read once at construction, so a locale change made afterwards is not reflected by this
        // adapter.
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.getDefault());
        decSeparator = Character.toString(sym.getDecimalSeparator());
    }

    @Override
    public int getCount() {
        return mArticles.size();
    }

    @Override
    public Article getItem(int position) {
        return mArticles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Article article = mArticles.get(position);

        // convertView is never reused: each call inflates a new row and a new holder, and that
        // holder is stored both in the shared holder field and as the row's tag.
        holder = new ViewHolder();
        View view = mInflater.inflate(R.layout.item_list_panier, parent, false);
        holder.libelleProduit = (TextView) view
                .findViewById(R.id.libelleProduit);
        holder.libelleArticle = (TextView) view
                .findViewById(R.id.libelleArticle);
        holder.colorArticle = (TextView) view
                .findViewById(R.id.colorArticle);
        holder.prixBarreArticle = (TextView) view
                .findViewById(R.id.prixBarreArticle);
        holder.prixReducArticle = (TextView) view
                .findViewById(R.id.priceReducArticle);
        holder.prixArticle = (TextView) view
                .findViewById(R.id.prixArticle);
        holder.disponibiliteArticle = (TextView) view
                .findViewById(R.id.disponibiliteArticle);
        holder.quantiteArticle = (NumberPicker) view
                .findViewById(R.id.quantiteArticle);
        // 0 is an allowed value so that lowering the quantity to zero can open the removal dialog
        // in the listener below; 18 caps the quantity per article.
        holder.quantiteArticle.setMinValue(0);
        holder.quantiteArticle.setMaxValue(18);
        holder.imageArticle = (ImageView) view
                .findViewById(R.id.imageProduit);
        view.setTag(holder);

        holder.libelleProduit.setText(Html.fromHtml(Utils.removeHTMLtags(article.getNom())));
        // The colour line is hidden only when getColor is exactly the empty string; any other
        // value is shown as is.
        if(!"".equals(article.getColor())){
            holder.colorArticle.setText(article.getColor());
            holder.colorArticle.setVisibility(View.VISIBLE);
        }else{
            holder.colorArticle.setVisibility(View.GONE);
        }
        holder.libelleArticle.setText((article.getLibelle()));
        // The crossed-out price and the reduction text appear together only when getPrixBarre is
        // non-null, non-empty and not Constants.ZERO_EUR, and both are hidden otherwise. Example:
        // "24,90" is shown as "24.90" with strike-through under an English default locale.
        if (article.getPrixBarre() != null && !article.getPrixBarre().isEmpty() && !Constants.ZERO_EUR.equals(article.getPrixBarre())) {
            holder.prixBarreArticle.setText(article.getPrixBarre().replace(",", decSeparator));
            holder.prixBarreArticle.getPaint().setStrikeThruText(true);
            holder.prixBarreArticle.setVisibility(View.VISIBLE);
            holder.prixReducArticle.setVisibility(View.VISIBLE);
            holder.prixReducArticle.setText(article.getReduction());
        }else {
            holder.prixBarreArticle.setVisibility(View.GONE);
            holder.prixReducArticle.setVisibility(View.GONE);
        }
        // The current price is shown as returned, without the separator swap applied to the
        // crossed-out price.
        holder.prixArticle.setText(article.getPrix());
        // Uppercasing also turns the entity "&nbsp;" into "&NBSP;", which fromHtml would not
        // decode, so it is replaced by a real non-breaking space first.
        holder.disponibiliteArticle.setText(Html.fromHtml(article.getDisponibilite().toUpperCase(Locale.getDefault()).replace("&NBSP;", "\u00A0")));
        holder.quantiteArticle.setValue(article.getQuantite());
        // The fiche URL is kept as the image's tag and read back at the end of getView as the
        // first argument to displayImage.
        holder.imageArticle.setTag(article.getUrlImageFiche());
        holder.quantiteArticle.setEditableButton(editable);
        holder.quantiteArticle.setNumberPickerListener(new NumberPicker.NumberPickerListener() {
            @Override
            public void numberPickerValueDidChange(int value) {
                // The dialog is built with setCancelable(false), so it closes only through its OK
                // or cancel button.
                if (value == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setIcon(R.drawable.ic_action_notify)
                            .setTitle(R.string.title_panier)
                            .setMessage(R.string.delete_product_from_basket)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // position is the one captured when this row was bound;
                                    // removing shifts every later article up by one, and
                                    // notifyDataSetChanged rebuilds all rows so their captured
                                    // positions match the list again.
                                    mArticles.remove(position);
                                    Panier.getInstance().ecraser(mContext, mArticles);
                                    mPanierFragment.updateBasketListe(false);
                                    notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton(R.string.annuler, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Cancelling leaves the article's stored quantity unchanged,
                                    // and the rebind triggered by notifyDataSetChanged sets each
                                    // picker from the article's stored quantity.
                                    holder.quantiteArticle.setValue(1);
                                    notifyDataSetChanged();
                                }
                            });
                    Utils.styleAlertDialog(builder.show());
                } else {
                    // Any value from 1 to 18 is stored on the article, then the whole list goes to
                    // ecraser and the fragment refreshes before the rows are rebuilt.
                    mArticles.get(position).setQuantite(value);
                    Panier.getInstance().ecraser(mContext, mArticles);
                    mPanierFragment.updateBasketListe(false);
                    notifyDataSetChanged();
                }
            }
        });
        imageLoader.displayImage((String) holder.imageArticle.getTag(), article.getUrlImageVignette(), holder.imageArticle);
        return view;
    }

    /**
     * ViewHolder
     **/
    protected class ViewHolder {

        TextView libelleProduit;
        TextView libelleArticle;
        TextView prixBarreArticle;
        TextView prixReducArticle;
        TextView prixArticle;
        ImageView imageArticle;
        TextView disponibiliteArticle;
        NumberPicker quantiteArticle;
        TextView colorArticle;
    }
}
