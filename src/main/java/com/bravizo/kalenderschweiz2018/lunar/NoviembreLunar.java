/*
 * Shows the November 2022 lunar calendar page and opens a detail dialog for five marked moon-phase
 * days, with first quarter occurring twice. onCreateView wires each day cell to a listener that
 * stores the date, phase title and phase text in valor1 to valor3. The listener then calls
 * MostrarDetalles, which copies those fields into a new dialog. The assignments have to happen
 * first, because the dialog takes its text from the fields and not from arguments.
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

public class NoviembreLunar extends Fragment {

    /**
     * fecha, titulo and descripcion end up pointing at the latest dialog's views. fecha1 to fecha5
     * are the five clickable cells.
     */
    private TextView fecha, titulo, descripcion, fecha1, fecha2, fecha3, fecha4, fecha5;
    private String valor1, valor2, valor3;

    public NoviembreLunar() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false keeps the view detached so the fragment manager can add it to the container.
        View view = inflater.inflate(R.layout.noviembre_lunar, container, false);
        // Here each id number is one above the date: textPos2 is 1 November and textPos31 is 30
        // November.
        fecha1 = view.findViewById(R.id.textPos2);
        fecha2 = view.findViewById(R.id.textPos9);
        fecha3 = view.findViewById(R.id.textPos17);
        fecha4 = view.findViewById(R.id.textPos24);
        fecha5 = view.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The French form uses "1er" for the first of the month. The phase strings come
                // from localized resources.
                valor1 = "1. November 2022 / 1er novembre 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "8. November 2022 / 8 novembre 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "16. November 2022 / 16 novembre 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "23. November 2022 / 23 novembre 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "30. November 2022 / 30 novembre 2022";
                // The second first quarter of the month reuses the same resources as the one on 1
                // November, so both dialogs show identical title and description and differ only
                // in the date.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v){
        // A new dialog is made on each tap, filled from whatever the valor fields currently hold.
        final Dialog mostrar = new Dialog(getContext());
        // Android requires feature requests before setContentView, otherwise it throws.
        mostrar.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mostrar.setContentView(R.layout.detalle_fechas);

        fecha = mostrar.findViewById(R.id.texto_fecha);
        titulo = mostrar.findViewById(R.id.texto_titulo);
        descripcion = mostrar.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // With a transparent window background, the detalle_fechas layout alone defines the
        // dialog's look.
        mostrar.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mostrar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the activity title goes back to November after returning from
        // another page.
        getActivity().setTitle(R.string.mes_noviembre);
    }


}
