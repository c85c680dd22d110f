/*
 * Shows the February lunar-phase dates in a fragment built from the febrero_lunar layout. Four day
 * cells each get a click listener that fills the valor fields with a date label and a phase title
 * and description. The listener then calls MostrarDetalles, which puts the values into a new
 * dialog without a title bar. The fields act as the only link between listener and dialog, so
 * their assignment must precede the call. onResume sets the activity title to February.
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

public class FebreroLunar extends Fragment {

    /**
     * fecha, titulo and descripcion are rebound on every dialog, so they reference only the newest
     * one.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha;
    private TextView titulo, descripcion;
    private String valor1, valor2, valor3;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View febreroLunar = inflater.inflate(R.layout.febrero_lunar, container, false);

        // A missing id in febrero_lunar would make findViewById return null and the listener setup
        // crash.
        fecha1 = febreroLunar.findViewById(R.id.textPos2);
        fecha2 = febreroLunar.findViewById(R.id.textPos9);
        fecha3 = febreroLunar.findViewById(R.id.textPos17);
        fecha4 = febreroLunar.findViewById(R.id.textPos24);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The French part uses "1er" for the first day, so each literal is written by hand
                // per date rather than formatted.
                valor1 = "1. Februar 2022 / 1er février 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "8. Februar 2022 / 8 février 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "16. Februar 2022 / 16 février 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "23. Februar 2022 / 23 février 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                // Last quarter is the final phase shown for this month, with its matching
                // description resource.
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        return febreroLunar;
    }

    public void MostrarDetalles(View view) {

        // getContext() supplies the dialog's theme and window from the attached fragment.
        Dialog d = new Dialog(getContext());
        // This request comes before setContentView, because Android refuses window features once
        // content is set.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title resource differs per month and is reapplied on every resume.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
