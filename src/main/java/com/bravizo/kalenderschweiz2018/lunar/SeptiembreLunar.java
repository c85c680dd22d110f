/*
 * Shows the September moon-phase calendar and turns four of its cells into buttons that open a
 * detail dialog. Each click stores a bilingual date string and two string resources in valor1 to
 * valor3. It then calls MostrarDetalles, which builds a fresh title-less dialog from those stored
 * values. Because that method takes no data parameters, the click handler must assign all three
 * fields first. When resumed, the fragment sets the month title on its activity.
 */
package com.bravizo.kalenderschweiz2018.lunar;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;

public class SeptiembreLunar extends Fragment {

    /**
     * fecha1 to fecha4 keep their cells for the life of the view. The other three are reassigned
     * each time a dialog is built.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha, titulo, descripcion;
    /**
     * Written by a click handler immediately before MostrarDetalles reads them.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false: the container is only used for layout parameters, and the fragment manager
        // attaches the view.
        View rootView = inflater.inflate(R.layout.septiembre_lunar, container,false);

        // If septiembre_lunar lacks any of these IDs, the lookup yields null and the listener
        // registration below throws.
        fecha1 = rootView.findViewById(R.id.textPos6);
        fecha2 = rootView.findViewById(R.id.textPos13);
        fecha3 = rootView.findViewById(R.id.textPos20);
        fecha4 = rootView.findViewById(R.id.textPos28);

        fecha1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The date text is a literal, unlike the title and description, which come from
                // string resources.
                valor1 = "3. September 2022 / 3 septembre 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                valor1 = "10. September 2022 / 10 septembre 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                valor1 = "17. September 2022 / 17 septembre 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                valor1 = "25. September 2022 / 25 septembre 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return rootView;
    }
    public void MostrarDetalles(View vi)
    {
        // A new dialog is created on every tap, so a repeated tap opens another one instead of
        // reusing the first.
        Dialog dialog1 = new Dialog(getContext());
        // This must precede setContentView, or Android throws.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.detalle_fechas);

        fecha = dialog1.findViewById(R.id.texto_fecha);
        titulo = dialog1.findViewById(R.id.texto_titulo);
        descripcion = dialog1.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background leaves only the content layout visible.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog1.show();
    }
    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the title is reapplied after returning from another
        // fragment.
        getActivity().setTitle(R.string.mes_septiembre);
    }
}
