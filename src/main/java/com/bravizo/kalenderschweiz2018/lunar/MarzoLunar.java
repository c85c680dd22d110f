/*
 * Shows the March 2022 lunar calendar page and opens a detail dialog for each of four marked
 * moon-phase days, here starting with new moon. onCreateView wires each cell to a listener that
 * fills the shared fields valor1 to valor3 with the date, phase name and phase text. The listener
 * then calls MostrarDetalles, which builds a dialog and copies those fields into it. Because the
 * data travels through fields rather than parameters, the assignments must precede the call.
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

public class MarzoLunar extends Fragment {

    /**
     * fecha, titulo and descripcion are overwritten with views from each new dialog. fecha1 to
     * fecha4 reference the clickable day cells.
     */
    private TextView fecha, titulo, descripcion, fecha1, fecha2, fecha3, fecha4;
    private String valor1, valor2, valor3;

    public MarzoLunar() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The false flag leaves attaching the inflated view to the fragment manager.
        View view = inflater.inflate(R.layout.marzo_lunar, container, false);
        // textPos3 is the cell for 2 March and textPos26 the cell for 25 March, so an id's number
        // does not equal the date.
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos11);
        fecha3 = view.findViewById(R.id.textPos19);
        fecha4 = view.findViewById(R.id.textPos26);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is a literal with German and French forms. The phase strings are
                // localized resources looked up at tap time.
                valor1 = "2. März 2022 / 2 mars 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "10. März 2022 / 10 mars 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "18. März 2022 / 18 mars 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "25. März 2022 / 25 mars 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v) {
        // A new dialog is created per tap. Its only input is the current values of valor1 to
        // valor3.
        final Dialog mostrar = new Dialog(getContext());
        // FEATURE_NO_TITLE is requested ahead of setContentView because a later request makes
        // Android throw.
        mostrar.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mostrar.setContentView(R.layout.detalle_fechas);

        fecha = mostrar.findViewById(R.id.texto_fecha);
        titulo = mostrar.findViewById(R.id.texto_titulo);
        descripcion = mostrar.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // The transparent background removes the default dialog frame, so only the detalle_fechas
        // content shows.
        mostrar.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mostrar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the activity title matches March again after navigating
        // back.
        getActivity().setTitle(R.string.mes_marzo);
    }
}
