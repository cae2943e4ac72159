/*
 * Renders a student profile, passed in as a JSON array string, as a table of rows. newInstance
 * stores the string in the arguments and onCreate parses it into profileArray. onCreateView
 * inflates the layout, and onViewCreated walks each object's keys, inflating one four-text row per
 * key. The keys semester and date put their value in the first or second text view; any other key
 * becomes a bold label beside its value. An empty array shows the empty text, while unparsable
 * input leaves profileArray null and the table empty with no message.
 */
package com.ss.schoolapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.AbstractScrollableTableBinding;
import com.ss.schoolapp.binding.FourTextBinding;
import com.ss.schoolapp.utils.FontUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentProfileFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";

    private Context context;
    private String jsonText;
    /**
     * Parsed once in onCreate and read in onViewCreated. It stays null when there are no arguments
     * or parsing failed.
     */
    private JSONArray profileArray;
    private AbstractScrollableTableBinding binding;

    public StudentProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment StudentProfileFragment.
     */
    public static StudentProfileFragment newInstance(final String param1) {
        StudentProfileFragment fragment = new StudentProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden first, so it ends up visible only when the array parsed but holds no entries.
        binding.emptyText.setVisibility(View.GONE);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Existing rows are removed before rebuilding, so a recreated view does not show duplicate
        // rows.
        binding.contentTable.removeAllViews();
        try {
            if (profileArray != null) {
                int size = profileArray.length();
                if (size > 0) {
                    for (int a = 0; a < size; a++) {

                        // getJSONObject throws JSONException when an element is not an object. The
                        // catch below then ends the whole loop and leaves the rows added so far on
                        // screen.
                        JSONObject jsonObject = profileArray.getJSONObject(a);

                        if (jsonObject != null) {
                            Iterator iterator = jsonObject.keys();
                            while (iterator.hasNext()){
                                // Inflated with a null parent and attachToRoot false; addView
                                // below attaches the row to the table.
                                FourTextBinding tableRow = DataBindingUtil.inflate(li, R.layout.layout_profile_table_row, null, false);
                                tableRow.textThree.setTypeface(FontUtils.defaultFont(getActivity()));
                                tableRow.textFour.setTypeface(FontUtils.defaultFont(getActivity()));

                                String key = (String) iterator.next();
                                String value = jsonObject.getString(key);

                                TextView valueTv;

                                // For semester and date, only the value is shown, in textOne or
                                // textTwo, and textThree gets no label. For example,
                                // {"semester":"2"} yields a row with "2" in textOne.
                                if (key.equals("semester")) {
                                    tableRow.textOne.setVisibility(View.VISIBLE);
                                    valueTv = tableRow.textOne;


                                } else if (key.equals("date")) {
                                    tableRow.textTwo.setVisibility(View.VISIBLE);
                                    valueTv = tableRow.textTwo;


                                } else {
                                    // The key is wrapped in bold HTML tags, so any markup
                                    // characters inside the key are interpreted as HTML as well.
                                    tableRow.textThree.setText(Html.fromHtml("<b>" + key + "</b>"));
                                    valueTv = tableRow.textFour;


                                }
                                valueTv.setText(value);

                                binding.contentTable.addView(tableRow.getRoot());
                            }
                        }
                    }
                } else {
                    // Reached only when the array exists but its length is 0.
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Parsing happens once, here. A failure is only printed, and profileArray stays null,
            // which makes onViewCreated render nothing.
            jsonText = getArguments().getString(ARG_PARAM1);
            try {
                profileArray = new JSONArray(jsonText);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                     Bundle savedInstanceState) {
        // Stores the host activity as context, which onViewCreated uses to get the LayoutInflater
        // service.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_profile_pager, container, false);
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onClick(final View v) {

    }

}
