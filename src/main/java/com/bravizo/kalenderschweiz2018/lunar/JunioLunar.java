/*
 * Shows the June 2022 lunar calendar page and opens a detail dialog for four marked moon-phase
 * days. In onCreateView, each marked cell gets a listener that stores the date, phase title and
 * phase text in valor1 to valor3. The listener then calls MostrarDetalles, which reads those
 * fields into a newly built dialog. The listener sets the fields before the call, because the
 * method takes no text arguments and shows whatever the fields currently contain.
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

public class JunioLunar extends Fragment {

    /**
     * The first three views point into the most recently shown dialog. fecha1 to fecha4 are the
     * tappable cells found in the month layout.
     */
    private TextView fecha, titulo, descripcion, fecha1, fecha2, fecha3, fecha4;
    private String valor1, valor2, valor3;

    public JunioLunar() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is returned unattached (false) so the fragment manager can place it in the
        // container.
        View view = inflater.inflate(R.layout.junio_lunar, container, false);
        // The ids are layout positions offset from the day: textPos9 holds 7 June and textPos31
        // holds 29 June.
        fecha1 = view.findViewById(R.id.textPos9);
        fecha2 = view.findViewById(R.id.textPos16);
        fecha3 = view.findViewById(R.id.textPos23);
        fecha4 = view.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the date is hard-coded in two languages. getString resolves the phase
                // strings against the current locale.
                valor1 = "7. Juni 2022 / 7 juin 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "14. Juni 2022 / 14 juin 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "21. Juni 2022 / 21 juin 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "29. Juni 2022 / 29 juin 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v) {
        // Each call creates a separate dialog, so no state carries over between taps except the
        // valor fields.
        final Dialog mostrar = new Dialog(getContext());
        // This request has to come before setContentView, since Android refuses window features
        // after content is added.
        mostrar.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mostrar.setContentView(R.layout.detalle_fechas);

        fecha = mostrar.findViewById(R.id.texto_fecha);
        titulo = mostrar.findViewById(R.id.texto_titulo);
        descripcion = mostrar.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Replacing the default window background with transparent colour lets the dialog layout
        // define its whole visible shape.
        mostrar.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mostrar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the title on each resume keeps it correct after the user comes back from
        // another page.
        getActivity().setTitle(R.string.mes_junio);
    }

}
