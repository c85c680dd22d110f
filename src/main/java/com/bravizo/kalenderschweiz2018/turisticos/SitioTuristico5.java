/*
 * Presents site five: sitio_turistico5 is inflated and Glide is asked to fetch a network image
 * into its imagen_sitio view.
 */
package com.bravizo.kalenderschweiz2018.turisticos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;
import com.bumptech.glide.Glide;

public class SitioTuristico5 extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sitio_turistico5, container,false);

        ImageView imagen_sitio = rootView.findViewById(R.id.imagen_sitio);

        // onCreateView returns before the photo is ready. Glide loads it in the background and
        // ends the request when this fragment is torn down.
        Glide.with(this).load("https://media.example/photos/5.jpg")
                .into(imagen_sitio);

        return rootView;
    }
}
