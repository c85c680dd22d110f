/*
 * Renders the January lunar-phase dates as a fragment over the enero_lunar layout, with four
 * tappable day cells. Every tap stores three strings in instance fields and calls MostrarDetalles.
 * That method builds a dialog from detalle_fechas and copies the strings into its three text
 * views. Because the fields are shared, the dialog always reflects the most recent tap. Each time
 * the fragment resumes, the activity title becomes the January resource.
 */
package com.bravizo.kalenderschweiz2018.lunar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;

public class EneroLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha;
    private TextView titulo, descripcion;
    /**
     * These fields are written only by listeners and read only by MostrarDetalles, so their order
     * of use is set, then show.
     */
    private String valor1, valor2, valor3;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View eneroLunar = inflater.inflate(R.layout.enero_lunar, container, false);

        // The ids are grid positions in enero_lunar; for example, textPos7 is tied to the 2
        // January entry.
        fecha1 = eneroLunar.findViewById(R.id.textPos7);
        fecha2 = eneroLunar.findViewById(R.id.textPos14);
        fecha3 = eneroLunar.findViewById(R.id.textPos23);
        fecha4 = eneroLunar.findViewById(R.id.textPos30);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "2. Januar 2022 / 2 janvier 2022";
                // getString resolves at tap time, so a locale change between taps shows the new
                // language, while the date literal stays German/French.
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "9. Januar 2022 / 9 janvier 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "18. Januar 2022 / 18 janvier 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "25. Januar 2022 / 25 janvier 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                // Every listener ends the same way, after its three assignments.
                MostrarDetalles(view);
            }
        });

        return eneroLunar;
    }

    public void MostrarDetalles(View view) {

        // A fresh dialog per tap means repeated taps can stack several dialogs.
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // getWindow() is read after setContentView, so the window exists when its background is
        // replaced with a transparent one.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This sets the January title on every resume, replacing whatever a previous page set.
        getActivity().setTitle(R.string.mes_enero);
    }
}
