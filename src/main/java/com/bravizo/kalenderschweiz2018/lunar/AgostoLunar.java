/*
 * Presents the August lunar-phase dates in a fragment built from the agosto_lunar layout, where
 * four day cells react to taps. A tap writes the cell's date label and the matching phase title
 * and description into shared fields, and MostrarDetalles then shows them in a dialog. The shared
 * fields tie each listener to the dialog code, so a listener must set all three before the call.
 * Resuming the fragment renames the activity to the month.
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

public class AgostoLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha;
    private TextView titulo, descripcion;
    /**
     * These fields hold only the latest tap's values; a second tap overwrites them before its own
     * dialog is built.
     */
    private String valor1, valor2, valor3;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View agostoLunar = inflater.inflate(R.layout.agosto_lunar, container, false);

        // Cell ids follow the layout's grid positions, not the day numbers, so textPos5 carries
        // the 5 August entry only by coincidence of this layout.
        fecha1 = agostoLunar.findViewById(R.id.textPos5);
        fecha2 = agostoLunar.findViewById(R.id.textPos12);
        fecha3 = agostoLunar.findViewById(R.id.textPos19);
        fecha4 = agostoLunar.findViewById(R.id.textPos27);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "5. August 2022 / 5 août 2022";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);


                // MostrarDetalles ignores the passed view and uses only the fields set just above.
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "12. August 2022 / 12 août 2022";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "19. August 2022 / 19 août 2022";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valor1 = "27. August 2022 / 27 août 2022";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        return agostoLunar;
    }

    public void MostrarDetalles(View view) {

        // A new Dialog is built on every tap, and getContext() is read at that moment.
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        // These lookups search the dialog's content, so they only succeed after setContentView has
        // inflated detalle_fechas.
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
        // This runs on every resume, so returning to this page restores the month title shown by
        // the activity.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
