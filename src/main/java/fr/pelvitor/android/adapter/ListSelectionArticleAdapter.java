/*
 * Lists articles grouped under sticky category headers, each row with label, optional crossed-out
 * price, price, availability and a quantity picker from 0 to 18. The constructor sorts the
 * caller's list in place by category, then by label, and builds mCategories with one category per
 * article in the same order; getHeaderId and getHeaderView read it by position. A picker change
 * stores the quantity on the article and sends the total over all articles to
 * SelectionArticlesFragment.updateUI.
 */
package fr.pelvitor.android.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.fragment.SelectionArticlesFragment;
import fr.pelvitor.android.library.widget.NumberPicker;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ListSelectionArticleAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<Article> mArticles;
    /**
     * Parallel to mArticles: entry i is the category of article i, duplicates included. It is
     * filled only in the constructor, so it stays aligned only while mArticles keeps the size and
     * order it had after sorting.
     */
    private List<String> mCategories;
    private SelectionArticlesFragment mSelectionArticlesFragment;
    String decSeparator = ",";

    public List<Article> getMArticles() {
        return mArticles;
    }

    public ListSelectionArticleAdapter(SelectionArticlesFragment selectionArticlesFragment, Context context, List<Article> articles) {
        super();
        mSelectionArticlesFragment = selectionArticlesFragment;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCategories = new ArrayList<String>();
        mArticles = articles;
        //tri des articles par categories
        Collections.sort(mArticles, new Comparator<Article>() {

            @Override
            public int compare(Article lhs, Article rhs) {
                int compareCategorie = lhs.getCategorie().compareTo(rhs.getCategorie());
                if (compareCategorie == 0) {
                    compareCategorie = lhs.getLibelle().compareTo(rhs.getLibelle());
                }
                return compareCategorie;
            }
        });

        // construction de la liste des catégories
        for (Article article : mArticles) {
            mCategories.add(article.getCategorie());
        }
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

    /**
     * Rows whose category strings are equal get equal ids, and the sticky list groups consecutive
     * rows with equal ids under one header.
     */
    @Override
    public long getHeaderId(int position) {
        return mCategories.get(position).hashCode();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;

        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.categorie_list_articles, parent, false);
            holder.categorieArticle = (TextView) convertView
                    .findViewById(R.id.categorieArticle);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The header text is the category at the given row position, the same string whose hash
        // code gave that row's header id.
        holder.categorieArticle.setText(mCategories.get(position));
        return convertView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_list_articles, parent, false);
            holder.libelleArticle = (TextView) convertView
                    .findViewById(R.id.libelleArticle);
            holder.prixBarreArticle = (TextView) convertView
                    .findViewById(R.id.prixBarreArticle);
            holder.prixArticle = (TextView) convertView
                    .findViewById(R.id.prixArticle);
            holder.disponibiliteArticle = (TextView) convertView
                    .findViewById(R.id.disponibiliteArticle);
            holder.quantiteArticle = (NumberPicker) convertView
                    .findViewById(R.id.quantiteArticle);
            // Same 0 to 18 range as in the basket; here 0 just means the article is not selected.
            holder.quantiteArticle.setMinValue(0);
            holder.quantiteArticle.setMaxValue(18);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.libelleArticle.setText(Html.fromHtml(Utils.removeHTMLtags(mArticles.get(position).getLibelle())));
        // The crossed-out price is shown only when it is neither empty nor null (TextUtils.isEmpty
        // checks both) and differs from Constants.ZERO_EUR, with its comma swapped for the locale
        // separator.
        if (!TextUtils.isEmpty(mArticles.get(position).getPrixBarre()) && !Constants.ZERO_EUR.equals(mArticles.get(position).getPrixBarre())) {
            holder.prixBarreArticle.setText(mArticles.get(position).getPrixBarre().replace(",", decSeparator));
            holder.prixBarreArticle.getPaint().setStrikeThruText(true);
            holder.prixBarreArticle.setVisibility(View.VISIBLE);
        } else {
            holder.prixBarreArticle.setVisibility(View.GONE);
        }
        holder.prixArticle.setText(mArticles.get(position).getPrix());
        holder.disponibiliteArticle.setText(Html.fromHtml(mArticles.get(position).getDisponibilite().toUpperCase(Locale.getDefault()).replace("&NBSP;", "\u00A0")));
        // The listener is set before setValue, but setValue does not notify it, so binding a row
        // does not call updateUI.
        holder.quantiteArticle.setNumberPickerListener(new NumberPicker.NumberPickerListener() {
            @Override
            public void numberPickerValueDidChange(int value) {
                // position is final and captured at binding; because the listener is replaced each
                // time a row is bound, a recycled picker writes to the article it currently shows.
                mArticles.get(position).setQuantite(value);
                mSelectionArticlesFragment.updateUI(countArticleQuantity());
            }
        });
        holder.quantiteArticle.setValue(mArticles.get(position).getQuantite());

        return convertView;
    }

    /**
     * Sums getQuantite over every article, not only the changed one; quantities 2, 0 and 3 give 5.
     * It runs again on each picker change, so it costs one pass over the list per change.
     */
    private int countArticleQuantity() {
        int total = 0;
        for (Article article : mArticles) {
            total += article.getQuantite();
        }
        return total;
    }

    /**
     * ViewHolder
     **/
    protected class ViewHolder {

        TextView libelleArticle;
        TextView prixBarreArticle;
        TextView prixArticle;
        TextView disponibiliteArticle;
        NumberPicker quantiteArticle;
    }

    /**
     * HeaderViewHolder
     **/
    protected class HeaderViewHolder {

        TextView categorieArticle;
    }
}
