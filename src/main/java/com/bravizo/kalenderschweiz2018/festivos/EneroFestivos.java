/*
 * Shows the January holiday grid. It marks three day cells as holidays and opens a detail popup
 * when one is tapped. Each click listener stores a date caption and three title-colour, title and
 * description slots in shared fields. It then calls ActualizarFecha, which builds a new Dialog
 * from those fields and shows it. onResume sets the activity title to January.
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

import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;

public class EneroFestivos extends Fragment {

    /**
     * Popup views, rebound by ActualizarFecha for every new dialog; they always refer to the
     * latest popup, never to the month grid.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * The three highlighted January cells; all three use the fecha_festivo drawable and show a
     * single entry.
     */
    private TextView fecha1, fecha2, fecha3;

    /**
     * Shared state read by ActualizarFecha; each listener overwrites all ten fields before calling
     * it, so no value from an earlier tap survives.
     */
    private String DiaDelMes;
    private int colorFecha1;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private int colorFecha2;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha3;
    private String TituloFecha3;
    private String DescripcionFecha3;

    public EneroFestivos() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager places the returned view in the
        // container.
        View rootView = inflater.inflate(R.layout.enero_festivos, container, false);

        fecha1 = rootView.findViewById(R.id.textPos6);
        fecha2 = rootView.findViewById(R.id.textPos7);
        fecha3 = rootView.findViewById(R.id.textPos11);

        // Every marked cell gets the holiday drawable and white text, and its slot 1 title is
        // later coloured colorFestivo to match.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Slots 2 and 3 are reset to empty text and colorEspecial on every tap, because the fields
        // are shared. For example, 1 January shows only its own title and description, with the
        // two lower slots blank.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "1. Januar 2022 / 1 janvier 2022";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Called after all fields are set, because ActualizarFecha copies whatever the
                // fields hold at that moment.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "2. Januar 2022 / 2 janvier 2022";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "6. Januar 2022 / 6 janvier 2022";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });


        return rootView;
    }

    /**
     * Builds and shows a new popup on each call. The date, three titles with their colours, and
     * three descriptions are copied straight from the fields the calling listener just wrote.
     */
    public void ActualizarFecha(View view) {
        final Dialog popup = new Dialog(getContext());
        // The feature request must come before setContentView, or Android refuses it once content
        // exists.
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = popup.findViewById(R.id.texto_fecha);
        titulo1 = popup.findViewById(R.id.texto_titulo1);
        descripcion1 = popup.findViewById(R.id.texto_descripcion1);
        titulo2 = popup.findViewById(R.id.texto_titulo2);
        descripcion2 = popup.findViewById(R.id.texto_descripcion2);
        titulo3 = popup.findViewById(R.id.texto_titulo3);
        descripcion3 = popup.findViewById(R.id.texto_descripcion3);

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

        // A transparent window background removes the default dialog frame around the detail
        // layout.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, so coming back to this fragment after another month fragment
        // has set its own title restores the January title.
        getActivity().setTitle(R.string.mes_enero);
    }
}
