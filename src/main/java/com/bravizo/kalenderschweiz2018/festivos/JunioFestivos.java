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
 * June has six highlighted dates, two kinds: fecha_especial and fecha_festivo backgrounds.
 */
public class JunioFestivos extends Fragment {

    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6,
            titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    private String DiaDelMes;
    private String TituloFecha1, TituloFecha2, TituloFecha3;
    private String DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        //Obtenemos el fragment (ventana) correspondiente
        View root = inflater.inflate(R.layout.junio_festivos, container, false);

        //Obtenemos cada uno de los view (TextView) que se deben colorear
        fecha1 = root.findViewById(R.id.textPos7);
        // The grid offset is two cells: textPos7 is the 5th, textPos8 the 6th, textPos18 the 16th,
        // textPos23 the 21st, textPos25 the 23rd and textPos31 the 29th.
        fecha2 = root.findViewById(R.id.textPos8);
        fecha3 = root.findViewById(R.id.textPos18);
        fecha4 = root.findViewById(R.id.textPos23);
        fecha5 = root.findViewById(R.id.textPos25);
        fecha6 = root.findViewById(R.id.textPos31);

        /** SE ESTABLECE EL FON Y EL COLOR DE LA LETRA PARA CADA FECHA **/

        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each date's background type has to match the title colour its handler sets:
        // fecha_festivo goes with colorFestivo, fecha_especial with colorEspecial.
        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /** Accion al dar click sobre la fecha del 5 de Junio **/
        fecha1.setOnClickListener(new View.OnClickListener() {
            // The only June date with two entries, so slot 2 gets strings and only slot 3 is
            // cleared.
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "5. Juni 2022 / 5 juin 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_junio_1_2);
                DescripcionFecha2 = getString(R.string.descirpcion_junio_1_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3= "";

                //Actualizamos la fecha seleccionada
                ActualizarFecha(view);
            }
        });

        /** Accion al dar click sobre la fecha del 6 de Junio **/
        fecha2.setOnClickListener(new View.OnClickListener() {
            // A festivo date: the first title uses colorFestivo, and the unused slots keep
            // colorEspecial because they are empty anyway.
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "6. Juni 2022 / 6 juin 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Clearing slot 2 matters here, since a tap on the 5th just before fills it and
                // the text would otherwise carry over.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3= "";

                //Actualizamos la fecha seleccionada
                ActualizarFecha(view);
            }
        });

        /** Accion al dar click sobre la fecha del 16 de Junio **/
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "16. Juni 2022 / 16 juin 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_3_1);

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

        /** Accion al dar click sobre la fecha del 21 de Junio **/
        fecha4.setOnClickListener(new View.OnClickListener() {
            // The 21st is the second especial date, so its title colour is colorEspecial like its
            // grid background.
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "21. Juni 2022 / 21 juin 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_4_1);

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

        /** Accion al dar click sobre la fecha del 23 de Junio **/
        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "23. Juni 2022 / 23 juin 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_5_1);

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

        /** Accion al dar click sobre la fecha del 29 de Junio **/
        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "29. Juni 2022 / 29 juin 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_6_1);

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
     * Shows the detail dialog for the last tapped date using the fields its handler just set; view
     * is not used.
     */
    public void ActualizarFecha(View view)
    {
        /** SE ABRE UNA VENTANA AUXILIAR (DIALOG), SE INICIALIZA CADA UNO DE LOS TEXTOS A PARTIR DEL .xml
         *  Y SE MUESTRA **/
        Dialog dialog = new Dialog(getContext());
        // The window feature has to be requested before setContentView or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // If the layout is missing one of these ids the lookup returns null and the setText calls
        // below fail.
        fecha = dialog.findViewById(R.id.texto_fecha);

        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);

        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);

        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Applying the colour per slot lets one dialog mix festivo and especial entries.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The transparent background shows the layout's own shape instead of the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        // The title is reset on each resume, since the other month fragments change it.
        super.onResume();

        // Set title
        getActivity().setTitle(R.string.mes_junio);
    }
}
