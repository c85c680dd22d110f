/*
 * Shows the July 2022 lunar calendar page and opens a detail dialog when one of the four marked
 * moon-phase days is tapped. onCreateView inflates the month grid and gives each marked cell a
 * listener. The listener writes the date text, phase title and phase description into the shared
 * fields valor1 to valor3, then calls MostrarDetalles. MostrarDetalles copies those three fields
 * into a new dialog, so they must be set before the call.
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

public class JulioLunar extends Fragment {

    /**
     * fecha, titulo and descripcion are reassigned to the views of the newest dialog on each
     * MostrarDetalles call, while fecha1 to fecha4 hold the tappable day cells of the month
     * layout.
     */
    private TextView fecha, titulo, descripcion, fecha1, fecha2, fecha3, fecha4, fecha5;
    private String valor1, valor2, valor3;
    public JulioLunar() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.julio_lunar, container, false);
        // The number in each id is not the day number: textPos11 carries 7 July and textPos32
        // carries 28 July.
        fecha1 = view.findViewById(R.id.textPos11);
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos24);
        fecha4 = view.findViewById(R.id.textPos32);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is a fixed German/French string, while the title and text come from
                // string resources and follow the device locale.
                valor1 = "7. Juli 2022 / 7 juillet 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "13. Juli 2022 / 13 juillet 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "20. Juli 2022 / 20 juillet 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "28. Juli 2022 / 28 juillet 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v){
        // A fresh dialog is built on every tap and filled from whatever the valor fields hold at
        // that moment.
        final Dialog mostrar = new Dialog(getContext());
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is set.
        mostrar.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mostrar.setContentView(R.layout.detalle_fechas);

        fecha = mostrar.findViewById(R.id.texto_fecha);
        titulo = mostrar.findViewById(R.id.texto_titulo);
        descripcion = mostrar.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background leaves only what the detalle_fechas layout draws itself.
        mostrar.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mostrar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the activity title switches back to July whenever this
        // page returns to the foreground.
        getActivity().setTitle(R.string.mes_julio);
    }
}
