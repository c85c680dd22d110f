/*
 * Supplies rows for a list view from a list of ListItems, each row a template_list layout filled
 * with the item's title, subtitle and image. The ArrayAdapter superclass keeps the list and
 * answers count and item lookups by position, while getView only builds and fills the row for one
 * position.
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
import com.bravizo.kalenderschweiz2018.modelo.ListItems;

import java.util.List;

public class ListAdapter extends ArrayAdapter<ListItems> {

    public ListAdapter(Context context, List<ListItems> menuItems) {
        // The layout id passed up is the one ArrayAdapter's own getView would use; the override
        // below inflates the same layout itself.
        super(context, R.layout.template_list, menuItems);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customView = inflater.inflate(R.layout.template_list, null);

        TextView textViewTitulo = customView.findViewById(R.id.txt_titulo);
        TextView textViewSubtitulo = customView.findViewById(R.id.txt_subtitulo);
        ImageView imagen = customView.findViewById(R.id.imagen_menu);

        textViewTitulo.setText(getItem(position).getTitulo());
        textViewSubtitulo.setText(getItem(position).getSubtitulo());
        // getImagen has to return a drawable resource id, because setImageResource reads the int
        // as one.
        imagen.setImageResource(getItem(position).getImagen());

        return customView;
    }
}
