/*
 * Shows one place's screen by inflating the ciudad5 layout and having Glide fetch a remote photo
 * into its imagen_sitio view.
 */
package com.bravizo.kalenderschweiz2018.ciudades;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;
import com.bumptech.glide.Glide;

public class Ciudad5 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.ciudad5, container, false);

        ImageView imagenSitio = rootView.findViewById(R.id.imagen_sitio);
        // The load runs asynchronously and is bound to this fragment's lifecycle, so it stops when
        // the fragment is destroyed.
        Glide.with(this).load("https://images.example/fotos/20.jpg").into(imagenSitio);

        return rootView;
    }
}
