/*
 * Keeps the state of one tab in a screen of evaluation-type tabs, pairing the tab's RecyclerView
 * and adapter with the articles loaded, the page reached, the type and its display name. Every
 * field is public with a getter and setter, so owning code may use either. Nothing here keeps list
 * and adapter in step, so code that appends to list must also update the adapter.
 */
package com.fs.module_info.network.info;

import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

/**
 * State of one evaluation-type tab: its list view and adapter, the articles loaded so far, the
 * last requested page (0 until first shown) and the type it shows.
 */
public class TabMultityData {

    /**
     * Defaults to zero, which marks a tab not yet shown; callers can test it before the first
     * load.
     */
    public int currentPage;
    public RecyclerArrayAdapter<PbEvaluationArticle> adapter;
    public RecyclerView recyclerView;
    public ArrayList<PbEvaluationArticle> list;
    public int type;
    public String pbTypeName;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public RecyclerArrayAdapter<PbEvaluationArticle> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerArrayAdapter<PbEvaluationArticle> adapter) {
        this.adapter = adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ArrayList<PbEvaluationArticle> getList() {
        return list;
    }

    public void setList(ArrayList<PbEvaluationArticle> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPbTypeName() {
        return pbTypeName;
    }

    public void setPbTypeName(String pbTypeName) {
        this.pbTypeName = pbTypeName;
    }
}
