// Stand-in for the template library's levels screen.
package com.varravgames.template.ftclike.ftd3like;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.twozgames.template.TemplateApplication;
import com.varravgames.template.levelpack.storage.Round;

import java.util.ArrayList;
import java.util.List;

import lib.common.levels.filter.FilterCategory;

public class FTD3LikeLevelsActivity extends Activity
        implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    public static final String EXTRA_ROUND = "round";

    public enum LevelProgressCategory implements FilterCategory {
        ALL, UNFINISHED, FINISHED
    }

    public Spinner spinner;
    public TextView progressView;
    public ListView listView;
    public List<Round> shownRounds;
    private final TemplateApplication app = TemplateApplication.instance;
    private final List<Round> rounds = app.getRounds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List levelSDs = new ArrayList();
        for (Round round : rounds) {
            levelSDs.add(round.getLevelSD());
        }
        progressView = new TextView(this);
        progressView.setText("Progress: " + Math.round(100 * app.getProgressCalculator().computeProgress(levelSDs)) + "%");
        spinner = new Spinner(this);
        spinner.setAdapter(app.getCategoryFilter().createCategoryAdapter());
        spinner.setOnItemSelectedListener(this);
        listView = new ListView(this);
        listView.setOnItemClickListener(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(spinner);
        layout.addView(progressView);
        layout.addView(listView);
        setContentView(layout);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        shownRounds = app.getCategoryFilter().filterRounds((FilterCategory) spinner.getSelectedItem(), rounds);
        List<String> names = new ArrayList<String>();
        for (Round round : shownRounds) {
            names.add("Level " + (rounds.indexOf(round) + 1));
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, app.getGameActivityClass());
        startActivity(intent.putExtra(EXTRA_ROUND, rounds.indexOf(shownRounds.get(position))));
    }
}
