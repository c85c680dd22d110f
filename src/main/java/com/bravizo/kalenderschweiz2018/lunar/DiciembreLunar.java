/*
 * Lists the December lunar-phase dates in a fragment: the diciembre_lunar layout is inflated and
 * four day cells get click listeners. Each listener puts a fixed bilingual date string plus a
 * phase title and text from resources into the valor fields. It then calls MostrarDetalles, which
 * fills and shows a transparent-backed dialog from those fields. The phases start at full moon and
 * end at first quarter, so the resource pairs differ in order from the other months. onResume
 * titles the activity with the December string.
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

public class DiciembreLunar extends Fragment {

    /**
     * Four cells are bound here, one fewer than April, matching the number of listeners set below.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha;
    private TextView titulo, descripcion;
    private String valor1, valor2, valor3;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View diciembreLunar = inflater.inflate(R.layout.diciembre_lunar, container, false);

        // The ids must match cells in diciembre_lunar, or setOnClickListener below fails on a null
        // view.
        fecha1 = diciembreLunar.findViewById(R.id.textPos11);
        fecha2 = diciembreLunar.findViewById(R.id.textPos19);
        fecha3 = diciembreLunar.findViewById(R.id.textPos26);
        fecha4 = diciembreLunar.findViewById(R.id.textPos33);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "8. Dezember 2022 / 8 décembre 2022";
                valor2 = getString(R.string.luna_llena);
                // Each title resource is paired with its own description resource; mixing pairs
                // would show mismatched text in the dialog.
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "16. Dezember 2022 / 16 décembre 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "23. Dezember 2022 / 23 décembre 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The last cell of the month uses the first-quarter pair, which for this month
                // follows the new moon.
                valor1 = "30. Dezember 2022 / 30 décembre 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        return diciembreLunar;
    }

    public void MostrarDetalles(View view) {

        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The shared detalle_fechas layout supplies texto_fecha, texto_titulo and
        // texto_descripcion for the same dialog as every other month.
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        // These values come from the fields, so a cell whose listener skipped assigning one would
        // show the previous tap's value.
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() is read while the fragment is resumed, when it is attached to its host.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
