/*
 * Fills a grid of product cards, each with an image, a price and an optional discount. getCount
 * and getItem read the adapter's own list, which the Lombok setter can replace. getView reuses a
 * row's ViewHolder when one is given. It chooses between plain and discounted price display and
 * asks ImageLoader to fill the image. The default locale's decimal separator, captured once in the
 * constructor, is used to show prices.
 */
package fr.pelvitor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.cache.ImageLoader;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import lombok.Data;
import lombok.Setter;
import webservice.ContenuRayon;

public class GridProduitAdapter extends ArrayAdapter<ContenuRayon> {

	private final Context context;
	private final int resource;
	@Setter
	private List<ContenuRayon> contenuRayonList;
	private final ImageLoader imageLoader;
	/**
	 * Replaced in the constructor by the default locale's separator, for example "." under an
	 * English locale.
	 */
	String decSeparator = ",";

	public GridProduitAdapter(Context context, List<ContenuRayon> contenuRayonList) {
		super(context, R.layout.adapter_card_produit, contenuRayonList);
		this.context = context;
		this.resource = R.layout.adapter_card_produit;
		this.contenuRayonList = contenuRayonList;
        this.imageLoader = new ImageLoader(context.getApplicationContext());
        DecimalFormatSymbols sym=new DecimalFormatSymbols(Locale.getDefault());
        decSeparator = Character.toString(sym.getDecimalSeparator());
	}

	@Override
	public int getCount() {
		return contenuRayonList.size();
	}

	@Override
	public ContenuRayon getItem(final int position) {
		return contenuRayonList.get(position);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View rowView = convertView;

        // Rows are inflated only when no recycled view is given. A recycled row keeps its
        // ViewHolder in its tag.
        if(rowView == null){
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            rowView = inflater.inflate(resource, null);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) rowView.findViewById(R.id.imageProduit);
            viewHolder.textPrix = (TextView) rowView.findViewById(R.id.priceProduit);
            viewHolder.textReduc = (TextView) rowView.findViewById(R.id.priceReducProduit);
            viewHolder.textNewPrix = (TextView) rowView.findViewById(R.id.newPriceProduit);

            rowView.setTag(viewHolder);
        }

        ContenuRayon item = contenuRayonList.get(position);

        ViewHolder holder = (ViewHolder) rowView.getTag();
        holder.image.setTag(item.getUrlImageFiche());
        
        // An empty reduction or one equal to Constants.ZERO counts as no discount. Every view is
        // reset in both branches, because a recycled row may still show the previous item's
        // discount styling.
        if(item.getReduction().isEmpty() || Constants.ZERO.equals(item.getReduction())){
        	holder.textReduc.setVisibility(View.GONE);
        	holder.textNewPrix.setVisibility(View.GONE);
        	holder.textPrix.setTypeface(null, Typeface.BOLD);
        	holder.textPrix.getPaint().setStrikeThruText(false);
        }else{
        	holder.textReduc.setText(context.getResources().getString(R.string.pourcent,item.getReduction()));
        	holder.textReduc.setVisibility(View.VISIBLE);
        	holder.textPrix.setTypeface(null, Typeface.NORMAL);
        	holder.textPrix.getPaint().setStrikeThruText(true);
        	
        	// The price may use a comma, which is turned into a dot before parsing. The reduction
        	// must be an integer percentage, or parseInt throws.
        	float p = Float.parseFloat(item.getApartirde().replace(",","."));
        	// Example: apartirde "12,50" and reduction "20" give (100 - 20) * 12.5 / 100 = 10.0,
        	// shown with two decimals.
        	float newp = ((100 - Integer.parseInt(item.getReduction()))*p)/100;
            holder.textNewPrix.setText( context.getResources().getString(R.string.euro, String.format("%.2f", newp)) );
            holder.textNewPrix.setVisibility(View.VISIBLE);
        }
        // The original price is always shown, with its comma replaced by the locale's separator.
        // With a discount it is struck through.
        holder.textPrix.setText( context.getResources().getString(R.string.euro, item.getApartirde().replace(",",decSeparator)) );
        // The first argument is the fiche URL stored in the image's tag. The second is the item's
        // thumbnail URL.
        imageLoader.displayImage( (String)holder.image.getTag(), item.getUrlImageVignette(), holder.image );

        return rowView;
	}
	
	/**
	 * Empties the list that getCount reads and redraws, so the grid shows no cards.
	 */
	public void reset()
	{
		contenuRayonList.clear();
		notifyDataSetChanged();
	}


    @Data
    private class ViewHolder{
        private TextView textPrix;
        private TextView textReduc;
        private TextView textNewPrix;
        private ImageView image;
    }

}
