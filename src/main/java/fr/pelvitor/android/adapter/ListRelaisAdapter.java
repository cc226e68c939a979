/*
 * Displays pickup relays (RelaisGeo) as rows with a top line, an address built by Utils.getAdresse
 * and an optional distance, recycling rows through a ViewHolder kept as each row's tag. updateList
 * swaps in a new list and redraws; every other method reads the current list by position.
 */
package fr.pelvitor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.data.maps.RelaisGeo;
import fr.pelvitor.android.tools.Utils;

import java.util.List;

public class ListRelaisAdapter extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<RelaisGeo> mRelais;

    public ListRelaisAdapter(Context context, List<RelaisGeo> relais) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mRelais = relais;
    }

    /**
     * Keeps the given list by reference rather than copying it, and the redraw makes getCount and
     * getView use it at once.
     */
    public void updateList(List<RelaisGeo> relais){
        mRelais = relais;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRelais.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RelaisGeo getItem(int position) {
        return mRelais.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a new row looks up its views; a recycled row reuses the holder from its tag, so
        // every text is set again below on each call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_list_relais, parent, false);
            holder.nomRelais = (TextView) convertView
                    .findViewById(R.id.nomRelais);
            holder.adresseRelais = (TextView) convertView
                    .findViewById(R.id.adresseRelais);
            holder.distanceRelais = (TextView) convertView
                    .findViewById(R.id.distanceRelais);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The top line shows the first address line of the relay's address (getAdresse1), not a
        // separate name field.
        holder.nomRelais.setText(mRelais.get(position).getAdresse().getAdresse1());
        holder.adresseRelais.setText(Utils.getAdresse(mRelais.get(position)));
        // Distance is only shown when known; otherwise the row's distance text is cleared.
        if (mRelais.get(position).getDistance() != null) {
            holder.distanceRelais.setText(mRelais.get(position).getDistanceFormatted(mContext));
        } else {
            holder.distanceRelais.setText("");
        }

        return convertView;
    }

    /**
     * ViewHolder
     **/
    protected class ViewHolder {

        TextView nomRelais;
        TextView adresseRelais;
        TextView distanceRelais;

    }
}
