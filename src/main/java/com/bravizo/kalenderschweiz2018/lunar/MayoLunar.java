/*
 * Shows the May 2022 lunar calendar page and opens a detail dialog for four marked moon-phase
 * days. onCreateView finds four day cells and attaches a listener to each. Each listener puts the
 * date, phase title and phase text into valor1 to valor3, then calls MostrarDetalles, which reads
 * them into a freshly built dialog. These shared fields are the only channel between listener and
 * dialog, so they are set first.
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

public class MayoLunar extends Fragment {

    /**
     * The dialog views are re-fetched from each new dialog, and fecha1 to fecha4 are the month
     * cells that react to taps.
     */
    private TextView fecha, titulo, descripcion, fecha1, fecha2, fecha3, fecha4;
    private String valor1, valor2, valor3;

    public MayoLunar() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, since the fragment manager inserts the returned view into
        // the container.
        View view = inflater.inflate(R.layout.mayo_lunar, container, false);
        // Cell ids run ahead of the dates: textPos15 is 9 May and textPos36 is 30 May.
        fecha1 = view.findViewById(R.id.textPos15);
        fecha2 = view.findViewById(R.id.textPos22);
        fecha3 = view.findViewById(R.id.textPos28);
        fecha4 = view.findViewById(R.id.textPos36);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hard-coded bilingual date, with title and description pulled from string
                // resources for the active locale.
                valor1 = "9. Mai 2022 / 9 mai 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "16. Mai 2022 / 16 mai 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "22. Mai 2022 / 22 mai 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "30. Mai 2022 / 30 mai 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View v) {
        // Every tap builds its own dialog from the current contents of the valor fields.
        final Dialog mostrar = new Dialog(getContext());
        // Window features can only be requested before content is set, hence this order.
        mostrar.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mostrar.setContentView(R.layout.detalle_fechas);

        fecha = mostrar.findViewById(R.id.texto_fecha);
        titulo = mostrar.findViewById(R.id.texto_titulo);
        descripcion = mostrar.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Making the window background transparent leaves just the layout's own drawing visible.
        mostrar.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mostrar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the title is restored to May when the page comes back into view.
        getActivity().setTitle(R.string.mes_mayo);
    }

}
