/*
 * Builds the rows of the navigation drawer menu and keeps the basket item count shown on one of
 * them. The constructor registers the adapter as the Panier listener, so basket changes arrive
 * through panierMisAJour. That method stores the new count and redraws. Each row takes its icon
 * from imageSection and its title from the leftNavDrawer string array. Per-position rules change
 * the account title, the basket badge and the styling of the last item. selectedItem marks one row
 * as selected.
 */
package fr.pelvitor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import lombok.Data;

/**
 * Adapter de la liste d'item du menu de navigation
 */
public class LeftNavigationAdapter extends ArrayAdapter<String> implements Panier.PanierListener {
	private Context context;
	private int resource;
    /**
     * These indexes must match the order of imageSection and of the leftNavDrawer string array.
     */
    public final int BASKET_ITEM_POSITION = 2;
    public final int ONPRINT_ITEM_POSITION = 6;
	private int selectedItem = 0;
	
	/**
	 * The number of menu rows comes from this array, seven in all. The leftNavDrawer array must
	 * have at least as many entries.
	 */
	private int[] imageSection = {R.drawable.ic_action_home, R.drawable.ic_action_account, R.drawable.ic_action_basket, R.drawable.ic_action_map, R.drawable.ic_action_more, R.drawable.ic_action_settings, R.drawable.ic_action_onprint};
	private int itemNumberBasket = 0;
	
	public LeftNavigationAdapter(Context context, int resource) {
		super(context, resource);
		
		this.context = context;
		this.resource = resource;
		Panier.getInstance().setListener(this);
		// The count is read once at creation. Later values come only through panierMisAJour.
		itemNumberBasket = Panier.getInstance().getQuantiteTotal(context);
	}
	
	@Override
	public int getCount() {
		return imageSection.length;
	}
	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View rowView;
		
        // convertView is ignored, so each call inflates a new row. Because of this, no styling
        // from another position carries over.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        rowView = inflater.inflate(resource, null);
        
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.text = (TextView) rowView.findViewById(R.id.textSection);
        viewHolder.image = (ImageView) rowView.findViewById(R.id.imageSection);
        viewHolder.badge = (TextView) rowView.findViewById(R.id.basket_badge);

        rowView.setTag(viewHolder);

        ViewHolder holder = (ViewHolder) rowView.getTag();
        
        
        String sectionTitle;
        // When a user session exists, the account row, position 1, shows the user's first name
        // instead of its fixed title.
        if(DataManager.getInstance().getUserSession() != null && position == 1)
        	sectionTitle = DataManager.getInstance().getUserSession().getPrenom();
        else
        	sectionTitle = context.getResources().getStringArray(R.array.leftNavDrawer)[position];
        
        holder.text.setText(sectionTitle);
        holder.image.setImageResource(imageSection[position]);
        
        if(position == BASKET_ITEM_POSITION ){
        	// Set badge number
			holder.badge.setText(context.getResources().getQuantityString(R.plurals.numberOfItemInBasket, itemNumberBasket, itemNumberBasket));
			holder.badge.setVisibility(View.VISIBLE);
        }
		
		// The last item uses its own background, a Quicksand bold font and black text. The first
		// "LE CATA".length() characters, which is seven, are then colored white.
		if(position == ONPRINT_ITEM_POSITION ){
			rowView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.onprint_menu_item_bkg));
			Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Quicksand-Bold.otf");
			holder.text.setTypeface(myTypeface);
			holder.text.setTextColor(context.getResources().getColor(android.R.color.black));
			// The text is set again as SPANNABLE, so getText returns a Spannable that a color span
			// can be applied to. The title must have at least seven characters.
			holder.text.setText(sectionTitle, TextView.BufferType.SPANNABLE);
			Spannable span = (Spannable) holder.text.getText();
			span.setSpan(new ForegroundColorSpan(context.getResources().getColor(android.R.color.white)), 0, "LE CATA".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			holder.text.setPadding(15,0,0,0);
        }
        
        // Both the row and its text get a selected state, so selector drawables or colors can mark
        // the current section.
        if(position == selectedItem){
        	rowView.setSelected(true);
        	holder.text.setSelected(true);
        }else{
        	rowView.setSelected(false);
        	holder.text.setSelected(false);
        }
        
        
        return rowView;
	}
	
	/**
	 * Mise a jour du nombre total d'article dans le panier
	 */
	@Override
	public void panierMisAJour(int quantity) {
		itemNumberBasket = quantity;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Stores the index of the current section and redraws, so only that row is drawn as selected.
	 */
	public void selectedItem(int item){
		selectedItem = item;
		this.notifyDataSetChanged();
	}

    @Data
    private class ViewHolder{
        private TextView text;
        private ImageView image;
        private TextView badge;
    }

}
