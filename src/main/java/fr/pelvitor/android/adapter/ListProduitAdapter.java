/*
 * Lists a section's products (ContenuRayon items) with name, category label, thumbnail and price.
 * When a discount percentage is set, it computes the discounted price and shows it beside the
 * crossed-out original. Rows are recycled through convertView with a ViewHolder stored as the
 * row's tag, so each visible attribute is set on both branches of the discount test. getCount and
 * getItem read contenuRayonList, which setContenuRayonList replaces without a refresh; reset
 * empties the current list in place and redraws.
 */
package fr.pelvitor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.tools.cache.ImageLoader;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import webservice.ContenuRayon;

public class ListProduitAdapter extends ArrayAdapter<ContenuRayon> {

    private final Context context;
    private final int resource;
    private List<ContenuRayon> contenuRayonList;
    private final ImageLoader imageLoader;
    /**
     * Default-locale decimal separator, set in the constructor and used to display the
     * comma-formatted source price.
     */
    String decSeparator = ",";

    /**
     * Replaces only this field: the list given to the ArrayAdapter constructor stays as it was,
     * and no redraw is requested here, so callers need notifyDataSetChanged afterwards.
     */
    public void setContenuRayonList(List<ContenuRayon> contenuRayonList) {
        this.contenuRayonList = contenuRayonList;
    }

    public ListProduitAdapter(Context context,List<ContenuRayon> contenuRayonList) {
        super(context, R.layout.adapter_list_produit , contenuRayonList);
        this.context = context;
        this.resource = R.layout.adapter_list_produit;
        this.contenuRayonList = contenuRayonList;
        this.imageLoader = new ImageLoader(context.getApplicationContext());
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.getDefault());
        decSeparator = Character.toString(sym.getDecimalSeparator());
    }

    @Override
    public int getCount() {
        return contenuRayonList.size();
    }

    @Override
    public ContenuRayon getItem(int position) {
        return contenuRayonList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(resource, null);
            // configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.setText((TextView) rowView.findViewById(R.id.textProduit));
            viewHolder.setImage((ImageView) rowView.findViewById(R.id.imageProduit));
            viewHolder.setTextDetail((TextView) rowView.findViewById(R.id.detailProduit));
            viewHolder.setTextPrix((TextView) rowView.findViewById(R.id.priceProduit));
            viewHolder.setTextReduc((TextView) rowView.findViewById(R.id.priceReducProduit));
            viewHolder.setTextNewPrix((TextView) rowView.findViewById(R.id.newPriceProduit));
            // The holder is attached once per new row and read back below, for new and recycled
            // rows alike.
            rowView.setTag(viewHolder);
        }

        // fill data
        ContenuRayon item = contenuRayonList.get(position);
        ViewHolder holder = (ViewHolder) rowView.getTag();
        holder.getText().setText(Html.fromHtml(Utils.firstLetterCap(Utils.removeHTMLtags(item.getNom()))));
        holder.getImage().setTag(item.getUrlImageFiche());

        holder.getTextDetail().setText(item.getLibCat());

        // A discount applies when getReduction is non-empty and differs from Constants.ZERO. The
        // reduction must parse as an integer percentage and getApartirde as a decimal with a comma
        // or dot, otherwise parsing throws NumberFormatException. Example: price "20,00" with
        // reduction "25" gives p = 20.0 and newp = (100 - 25) * 20.0 / 100 = 15.0, shown through
        // R.string.euro as "15.00", or "15,00" under a French default locale, since String.format
        // uses that locale.
        if (! item.getReduction().isEmpty() && !Constants.ZERO.equals(item.getReduction())) {
            holder.getTextReduc().setText(context.getResources().getString(R.string.moin_pourcent, item.getReduction()));
            float p = Float.parseFloat(item.getApartirde().replace(",","."));
            float newp = (100 - Integer.parseInt(item.getReduction())) * p / 100;
            String s = String.format("%.2f", newp);
            holder.getTextNewPrix().setText(context.getResources().getString(R.string.euro,s ));
            // Typeface, strike-through and visibility are set explicitly on each branch because a
            // recycled row may still carry the other branch's styling.
            holder.getTextPrix().setTypeface(null,Typeface.NORMAL);
            holder.getTextPrix().getPaint().setStrikeThruText(true);
            holder.getTextReduc().setVisibility(View.VISIBLE);
            holder.getTextNewPrix().setVisibility(View.VISIBLE);
        }else {
            holder.getTextPrix().getPaint().setStrikeThruText(false);
            holder.getTextPrix().setTypeface(null,Typeface.BOLD);
            holder.getTextNewPrix().setVisibility(View.GONE);
            holder.getTextReduc().setVisibility(View.GONE);
        }
        // The original price is set on both branches, with its comma swapped for the locale
        // separator: "20,00" becomes "20.00" under an English default locale.
        holder.getTextPrix().setText(context.getResources().getString(R.string.euro, item.getApartirde().replace(",", decSeparator)));

        // The fiche URL stored as the tag just above is passed along with the thumbnail URL and
        // the target view.
        imageLoader.displayImage((String) holder.getImage().getTag(), item.getUrlImageVignette(), holder.getImage());

        return rowView;
    }

    /**
     * ViewHolder
     **/
    private class ViewHolder {

        private TextView text;
        private TextView textDetail;
        private TextView textPrix;
        private TextView textNewPrix;
        private TextView textReduc;
        private ImageView image;

        public TextView getText() {
            return text;
        }

        public void setText(TextView text) {
            this.text = text;
        }

        public TextView getTextDetail() {
            return textDetail;
        }

        public void setTextDetail(TextView textDetail) {
            this.textDetail = textDetail;
        }

        public TextView getTextPrix() {
            return textPrix;
        }

        public void setTextPrix(TextView textPrix) {
            this.textPrix = textPrix;
        }

        public TextView getTextReduc() {
            return textReduc;
        }

        public void setTextReduc(TextView textReduc) {
            this.textReduc = textReduc;
        }

        public ImageView getImage() {
            return image;
        }

        public void setImage(ImageView image) {
            this.image = image;
        }

        public TextView getTextNewPrix() {
            return textNewPrix;
        }

        public void setTextNewPrix(TextView textNewPrix) {
            this.textNewPrix = textNewPrix;
        }
    }

    /**
     * Réinitialisation de l'adapter
     */
    public void reset(){
        // Clears the list object in place, so any caller holding the same list, including the one
        // passed to the constructor unless it was replaced, sees it emptied too.
        contenuRayonList.clear();
        notifyDataSetChanged();
    }

}
