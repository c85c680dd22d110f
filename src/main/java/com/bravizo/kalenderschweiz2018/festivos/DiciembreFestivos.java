/*
 * Shows the December holiday grid. It tints seven day cells by category and opens a detail popup
 * for the tapped day. Each cell's click listener writes all ten shared fields: a date caption,
 * plus three slots that each hold a title colour, a title and a description. It then calls
 * ActualizarFecha, which builds a new Dialog, copies those fields into the dialog's views and
 * shows it. The listeners and the popup pass data only through these fields, so every field must
 * be written before ActualizarFecha runs. onResume sets the activity title to the month name.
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

public class DiciembreFestivos extends Fragment {

    /**
     * Views inside the popup, not the month grid; ActualizarFecha rebinds them on every call, so
     * they always point at the most recently built dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * The seven highlighted day cells of the December layout; each gets its own background and
     * click listener in onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;

    /**
     * Caption shown at the top of the popup; until the first click it and the slot fields below
     * hold their defaults (null and 0), and only a listener sets them.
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

    public DiciembreFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.diciembre_festivos, container, false);


        // Cell ids are resolved in the inflated layout; if an id were absent here, findViewById
        // would return null and the setBackgroundResource call below would throw.
        fecha1 = rootView.findViewById(R.id.textPos11);
        fecha2 = rootView.findViewById(R.id.textPos15);
        fecha3 = rootView.findViewById(R.id.textPos24);
        fecha4 = rootView.findViewById(R.id.textPos27);
        fecha5 = rootView.findViewById(R.id.textPos28);
        fecha6 = rootView.findViewById(R.id.textPos29);
        fecha7 = rootView.findViewById(R.id.textPos34);


        // The drawable marks the day's category: fecha_festivo for fecha1, fecha5 and fecha6,
        // fecha_especial for fecha2 to fecha4, and fecha_doble for fecha7, the one cell whose
        // popup fills two slots; every marked cell gets white text over its drawable.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_doble);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every listener follows the same order: set the caption, fill slot 1 from string
        // resources, and clear the unused slots with empty strings. The clearing is needed because
        // the fields are shared; opening 31 December and then 8 December would otherwise still
        // show 31 December's second entry.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "8. Dezember 2022 / 8 décembre 2022";

                // Slot 1's title colour matches the cell's drawable: colorFestivo for
                // fecha_festivo cells and colorEspecial for fecha_especial cells. Empty slots
                // still get a colour, so no slot keeps a value from an earlier click.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // Must stay last: ActualizarFecha reads the fields at call time, so anything
                // assigned after this call would not reach the popup.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "12. Dezember 2022 / 12 décembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_2_1);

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
                DiaDelMes = "21. Dezember 2022 / 21 décembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "24. Dezember 2022 / 24 décembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "25. Dezember 2022 / 25 décembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "26. Dezember 2022 / 26 décembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // 31 December is the only day in this month with two entries; slot 2 is filled from its
        // own title and description resources, and only slot 3 is cleared.
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "31. Dezember 2022 / 31 décembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_diciembre_7_2);
                DescripcionFecha2 = getString(R.string.descirpcion_diciembre_7_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // The listeners capture this fragment instance, so taps only work while the view returned
        // here is attached.
        return rootView;
    }


    /**
     * Creates a new Dialog on each call rather than reusing one, so every tap opens its own popup
     * filled from the shared fields as they stand at that moment.
     */
    public void ActualizarFecha(View view) {
        final Dialog popup = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView; Android rejects feature
        // requests made after content has been added.
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = popup.findViewById(R.id.texto_fecha);
        titulo1 = popup.findViewById(R.id.texto_titulo1);
        descripcion1 = popup.findViewById(R.id.texto_descripcion1);
        titulo2 = popup.findViewById(R.id.texto_titulo2);
        descripcion2 = popup.findViewById(R.id.texto_descripcion2);
        titulo3 = popup.findViewById(R.id.texto_titulo3);
        descripcion3 = popup.findViewById(R.id.texto_descripcion3);

        // The empty strings set by a listener leave the matching title and description views
        // blank, while the views themselves stay in the layout.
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

        // A transparent window background removes the default dialog frame, so only the detail
        // layout's own drawing is visible around the content.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so returning from another screen that changed the
        // title, such as EneroFestivos, puts the December title back.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
