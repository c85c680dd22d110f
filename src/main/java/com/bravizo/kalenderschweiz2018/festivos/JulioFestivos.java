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
 * Same pattern as the other month screens, but July has a single highlighted date.
 */
public class JulioFestivos extends Fragment {

    private TextView fecha, fecha1,
            titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    private String DiaDelMes;
    private String TituloFecha1, TituloFecha2, TituloFecha3;
    private String DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.julio_festivos, container, false);

        // textPos5 holds the 1st, so July starts at the fifth grid cell.
        fecha1 = root.findViewById(R.id.textPos5);

        /** SE ESTABLECE EL FON Y EL COLOR DE LA LETRA PARA CADA FECHA **/

        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /** Accion al dar click sobre la fecha del 1 de Julio **/
        fecha1.setOnClickListener(new View.OnClickListener() {
            // The second and third slots are cleared here as well, so no text from an earlier tap
            // appears in the dialog.
            public void onClick(View view)
            {
                //Obtenemos el dia seleccionado junto con el mes
                DiaDelMes = "1. Juli 2022 / 1 juillet 2022";

                //Obtenemos el color, titulo y la descripccion del dia seleccionado de los correspondientes string.xml
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_1_1);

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
     * Opens the detail dialog from the fields set by the click handler; view is not used.
     */
    public void ActualizarFecha(View view)
    {
        /** SE ABRE UNA VENTANA AUXILIAR (DIALOG), SE INICIALIZA CADA UNO DE LOS TEXTOS A PARTIR DEL .xml
         *  Y SE MUESTRA **/
        Dialog dialog = new Dialog(getContext());
        // This call has to come before setContentView or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = dialog.findViewById(R.id.texto_fecha);

        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);

        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);

        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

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
        getActivity().setTitle(R.string.mes_julio);
    }
}
