package com.bravizo.kalenderschweiz2018.festivos;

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

/**
 * Shows the highlighted dates of one month; tapping a highlighted date opens a dialog with up to
 * three title and description pairs for that day.
 */
public class FebreroFestivos extends Fragment {

    private TextView fecha, fecha1, fecha2, fecha3,
            titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * These fields are set by a click handler right before ActualizarFecha reads them, so they
     * always describe the most recently tapped date.
     */
    private String DiaDelMes;
    private String TituloFecha1, TituloFecha2, TituloFecha3;
    private String DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.febrero_festivos, container, false);

        // The textPos ids are grid cell positions, not day numbers: textPos2 holds the 1st,
        // textPos15 the 14th and textPos25 the 24th, so the month starts at the second cell.
        fecha1 = root.findViewById(R.id.textPos2);
        fecha2 = root.findViewById(R.id.textPos15);
        fecha3 = root.findViewById(R.id.textPos25);

        /** SE ESTABLECE EL FON Y EL COLOR DE LA LETRA PARA CADA FECHA **/

        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // White text keeps the number readable on the fecha_especial background.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /** Accion al dar click sobre la fecha del 1 de Febrero **/
        fecha1.setOnClickListener(new View.OnClickListener() {
            // Every handler must assign all three slots, clearing the unused ones to empty
            // strings, or the dialog would show text left over from the date tapped before.
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "1. Februar 2022 / 1 février 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // An empty title and description leave the second and third blocks of the dialog
                // blank for a day with a single entry.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3= "";

                //Actualizamos la fecha seleccionada
                ActualizarFecha(view);
            }
        });

        /** Accion al dar click sobre la fecha del 14 de Febrero **/
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "14. Februar 2022 / 14 février 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3= "";

                //Actualizamos la fecha seleccionada
                ActualizarFecha(view);
            }
        });

        /** Accion al dar click sobre la fecha del 24 de Febrero **/
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "24. Februar 2022 / 24 février 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3= "";

                //Actualizamos la fecha seleccionada
                ActualizarFecha(view);
            }
        });

        return root;
    }

    /**
     * Builds a new dialog on every tap from the fields last set by a click handler; the view
     * argument is not used.
     */
    public void ActualizarFecha(View view)
    {
        /** SE ABRE UNA VENTANA AUXILIAR (DIALOG), SE INICIALIZA CADA UNO DE LOS TEXTOS A PARTIR DEL .xml
         *  Y SE MUESTRA **/
        Dialog dialog = new Dialog(getContext());
        // The window feature has to be requested before setContentView, otherwise the platform
        // throws an exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups return null if detalle_fecha_seleccionada lacks one of the ids, and the
        // setText calls below would then crash.
        fecha = dialog.findViewById(R.id.texto_fecha);

        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);

        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);

        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Each title colour comes from the handler: colorEspecial or colorFestivo, matching the
        // background the date has in the grid.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        // The title is set on every resume so it is restored when returning to this month from
        // another one.
        super.onResume();

        // Set title
        getActivity().setTitle(R.string.mes_febrero);
    }
}
