/*
 * Shows the April lunar-phase dates as a fragment. onCreateView inflates the abril_lunar layout
 * and gives five day cells a click listener. Each listener stores a date label, a phase title and
 * a phase text in shared fields, then calls MostrarDetalles. MostrarDetalles copies those fields
 * into a new title-less dialog, so they must be filled first and always hold the values of the
 * last tapped cell. onResume sets the host activity's title to the month name.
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

public class AbrilLunar extends Fragment {

    /**
     * The five numbered views are day cells bound once in onCreateView; fecha instead points at
     * the date view of the most recently opened dialog.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha;
    private TextView titulo, descripcion;
    /**
     * These fields hand values from a click listener to MostrarDetalles: the date label, the phase
     * title and the phase description, each null until the first tap.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View aprilLunar = inflater.inflate(R.layout.abril_lunar, container, false);

        // Each id must exist in abril_lunar; otherwise findViewById returns null and the
        // setOnClickListener call below throws.
        fecha1 = aprilLunar.findViewById(R.id.textPos5);
        fecha2 = aprilLunar.findViewById(R.id.textPos13);
        fecha3 = aprilLunar.findViewById(R.id.textPos20);
        fecha4 = aprilLunar.findViewById(R.id.textPos27);
        fecha5 = aprilLunar.findViewById(R.id.textPos34);


        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The date is a fixed German/French literal, while the title and text come from
                // string resources resolved at tap time in the current locale.
                valor1 = "1. April 2022 / 1er avril 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                // This is called only after all three fields are set, because the dialog reads
                // them straight away.
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "9. April 2022 / 9 avril 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "16. April 2022 / 16 avril 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "23. April 2022 / 23 avril 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "30. April 2022 / 30 avril 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        return aprilLunar;
    }

    public void MostrarDetalles(View view) {

        Dialog d = new Dialog(getContext());
        // This must run before setContentView, since Android rejects window features requested
        // after content is added.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background lets only the detalle_fechas layout's own drawing show,
        // in place of the default dialog frame.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.mes_abril);
    }
}
