/*
 * Supplies rows for a list view from a list of ListInformation, each row a list_elements layout
 * showing the entry's title, subtitle and icon. The ArrayAdapter superclass holds the list and
 * resolves positions to entries through getItem, and getView builds and fills a row for each
 * position requested.
 */
package com.bravizo.kalenderschweiz2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravizo.kalenderschweiz2018.R;
import com.bravizo.kalenderschweiz2018.modelo.ListInformation;

import java.util.List;

public class ListAdapterCal extends ArrayAdapter<ListInformation> {

    public ListAdapterCal(Context context, List<ListInformation> menuItems) {
        // ArrayAdapter's default row building would use this layout id; getView below overrides it
        // and inflates list_elements directly.
        super(context, R.layout.list_elements, menuItems);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customView = inflater.inflate(R.layout.list_elements, null);

        TextView textViewTitulo = customView.findViewById(R.id.txt_titulo);
        TextView textViewSubtitulo = customView.findViewById(R.id.txt_subtitulo);
        ImageView imagen = customView.findViewById(R.id.image_lista);

        textViewTitulo.setText(getItem(position).getTitulo());
        textViewSubtitulo.setText(getItem(position).getSubtitulo());
        // getIcono must yield a drawable resource id, since setImageResource interprets the int
        // that way.
        imagen.setImageResource(getItem(position).getIcono());

        return customView;
    }


}
