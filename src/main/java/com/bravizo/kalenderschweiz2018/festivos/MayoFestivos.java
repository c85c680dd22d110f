/*
 * Highlights four day cells of a month grid and opens a detail dialog for whichever one is tapped.
 * Each cell's click listener overwrites the shared date label, three title colors and three
 * title/description pairs. It then calls ActualizarFecha, which inflates a new dialog and copies
 * those fields into it. Because the fields are the only link between the listener and the dialog,
 * they must be assigned before that call. onResume resets the activity title whenever the fragment
 * resumes.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;

public class MayoFestivos extends Fragment {

    //VARIABLES
    private TextView fecha1, fecha2, fecha3, fecha4, fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
    /**
     * Every listener assigns all seven strings before showing the dialog, so nothing from an
     * earlier tap carries into a later one.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * ARGB ints from color resources, handed unchanged to the three title views. They are 0, fully
     * transparent, until a listener runs.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework attaches the returned view itself.
        View rootview = inflater.inflate(R.layout.mayo_festivos, container,false);

        //ASOCIANDO VARIABLES CON IDS
        {
            // Grid positions and days differ by a fixed offset of six in this layout: textPos7
            // opens day 1, textPos14 day 8, textPos15 day 9 and textPos32 day 26. A new highlight
            // needs its id, style and click text changed together.
            fecha1 = rootview.findViewById(R.id.textPos7);
            fecha2 = rootview.findViewById(R.id.textPos14);
            fecha3 = rootview.findViewById(R.id.textPos15);
            fecha4 = rootview.findViewById(R.id.textPos32);
        }

        //ASOCIANDO VARIABLES CON ESTILOS
        {
            //FECHA1
            fecha1.setBackgroundResource(R.drawable.fecha_festivo);
            // fecha1 and fecha4 use fecha_festivo, and fecha2 and fecha3 use fecha_especial. All
            // four share one text color.
            fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            //FECHA2
            fecha2.setBackgroundResource(R.drawable.fecha_especial);
            fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            //FECHA3
            fecha3.setBackgroundResource(R.drawable.fecha_especial);
            fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            //FECHA4
            fecha4.setBackgroundResource(R.drawable.fecha_festivo);
            fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        }


        //ACCIONES CLIC DE FECHA1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "1. Mai 2022 / 1 mai 2022";
                // The first title's color matches the cell's drawable: colorFestivo for fecha1 and
                // fecha4, colorEspecial for fecha2 and fecha3.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_1_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Each day here has only one entry, so slots two and three get empty strings.
                // Their dialog views are filled with empty text, not hidden by this code.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        //ACCIONES CLIC DE FECHA2
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "8. Mai 2022 / 8 mai 2022";
                // colorEspecial matches the fecha_especial background set on fecha2.
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_2_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        //ACCIONES CLIC DE FECHA3
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "9. Mai 2022 / 9 mai 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_3_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        //ACCIONES CLIC DE FECHA4
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "26. Mai 2022 / 26 mai 2022";
                // fecha4 is the second fecha_festivo cell, so its title is colorFestivo too.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_4_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        return rootview;
    }

    /**
     * Creates a separate Dialog per call and reads the fields as they are at that moment. Before
     * any tap, the null strings show as empty text.
     */
    public void ActualizarFecha(View view) {
        Dialog dialog = new Dialog(getContext());
        // Must precede setContentView, since requesting a feature after content is set throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);


        // Looked up in the dialog's content, which exists only after setContentView. The fields
        // are overwritten per call to point at this dialog's views.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);
        // The descriptions get no color from this code, so only the three titles vary by kind.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //MOSTRAR VENTANA DIALOGO
        dialog.show();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once at creation, so the title is restored after another
        // screen changes it.
        getActivity().setTitle(R.string.mes_mayo);
    }
}
