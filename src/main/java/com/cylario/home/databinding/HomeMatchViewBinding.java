/*
 * Connects the match-row layout's twenty-one child views to typed fields, so callers can fill in
 * team names, logos, places, scores, date and status without repeated lookups. inflate adds the
 * layout's views directly into the given parent and then binds that parent, so the parent itself
 * becomes the root. bind can also be used on any view whose subtree already holds the views. bind
 * resolves each id in a fixed order and either returns a binding with every field non-null or
 * throws, so no partly filled instance is ever built.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.home.R;
import com.cylario.squad.matchcenter.flow.GoalsContainer;
import com.cylario.squad.views.ScoreView;

public final class HomeMatchViewBinding implements ViewBinding {
  /**
   * The view that bind searched. After inflate this is the parent passed in, so getRoot() returns
   * the caller's own container rather than a fresh layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayPlace;

  @NonNull
  public final ImageView awayPositionCircle;

  @NonNull
  public final TextView competitionName;

  @NonNull
  public final GoalsContainer goalsContainer;

  @NonNull
  public final ViewSwitcher goalsSwitcher;

  @NonNull
  public final TextView highlightsContainer;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homePlace;

  @NonNull
  public final ImageView homePositionCircle;

  @NonNull
  public final RelativeLayout matchContainer;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchStatusLabel;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView minute;

  @NonNull
  public final Guideline previewGuideline;

  @NonNull
  public final Guideline programGuideline;

  @NonNull
  public final ScoreView scores;

  @NonNull
  public final TextView stadiumName;

  private HomeMatchViewBinding(@NonNull View rootView, @NonNull ImageView awayLogo,
      @NonNull TextView awayName, @NonNull TextView awayPlace,
      @NonNull ImageView awayPositionCircle, @NonNull TextView competitionName,
      @NonNull GoalsContainer goalsContainer, @NonNull ViewSwitcher goalsSwitcher,
      @NonNull TextView highlightsContainer, @NonNull ImageView homeLogo, @NonNull TextView homeName,
      @NonNull TextView homePlace, @NonNull ImageView homePositionCircle,
      @NonNull RelativeLayout matchContainer, @NonNull TextView matchDate,
      @NonNull TextView matchStatusLabel, @NonNull TextView matchTime, @NonNull TextView minute,
      @NonNull Guideline previewGuideline, @NonNull Guideline programGuideline,
      @NonNull ScoreView scores, @NonNull TextView stadiumName) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.awayPlace = awayPlace;
    this.awayPositionCircle = awayPositionCircle;
    this.competitionName = competitionName;
    this.goalsContainer = goalsContainer;
    this.goalsSwitcher = goalsSwitcher;
    this.highlightsContainer = highlightsContainer;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.homePlace = homePlace;
    this.homePositionCircle = homePositionCircle;
    this.matchContainer = matchContainer;
    this.matchDate = matchDate;
    this.matchStatusLabel = matchStatusLabel;
    this.matchTime = matchTime;
    this.minute = minute;
    this.previewGuideline = previewGuideline;
    this.programGuideline = programGuideline;
    this.scores = scores;
    this.stadiumName = stadiumName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a caller from passing null, so this fails fast with the message
    // "parent" before anything is inflated. Without a parent there is nowhere to add the layout's
    // views and no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent when the parent is non-null, so the layout's
    // top-level views become children of parent instead of a separate root. If parent already
    // holds views with the same ids from an earlier call, the lookups in bind find whichever comes
    // first in child order.
    inflater.inflate(R.layout.home_match_view, parent);
    return bind(parent);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView and their descendants but never rootView itself. A root that is a plain View with no
   * children therefore fails on the first id. A found view of the wrong class fails with
   * ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public static HomeMatchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first miss. For example, if awayLogo is
      // found but awayName is not, id holds R.id.awayName and the exception names only awayName,
      // even when later views such as stadiumName are also absent.
      id = R.id.awayLogo;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.awayPlace;
      TextView awayPlace = ViewBindings.findChildViewById(rootView, id);
      if (awayPlace == null) {
        break missingId;
      }

      id = R.id.awayPositionCircle;
      ImageView awayPositionCircle = ViewBindings.findChildViewById(rootView, id);
      if (awayPositionCircle == null) {
        break missingId;
      }

      id = R.id.competitionName;
      TextView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.goalsContainer;
      GoalsContainer goalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsContainer == null) {
        break missingId;
      }

      id = R.id.goalsSwitcher;
      ViewSwitcher goalsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (goalsSwitcher == null) {
        break missingId;
      }

      id = R.id.highlightsContainer;
      TextView highlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightsContainer == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.homePlace;
      TextView homePlace = ViewBindings.findChildViewById(rootView, id);
      if (homePlace == null) {
        break missingId;
      }

      id = R.id.homePositionCircle;
      ImageView homePositionCircle = ViewBindings.findChildViewById(rootView, id);
      if (homePositionCircle == null) {
        break missingId;
      }

      id = R.id.matchContainer;
      RelativeLayout matchContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchContainer == null) {
        break missingId;
      }

      id = R.id.matchDate;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.matchStatusLabel;
      TextView matchStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusLabel == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.previewGuideline;
      Guideline previewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (previewGuideline == null) {
        break missingId;
      }

      id = R.id.programGuideline;
      Guideline programGuideline = ViewBindings.findChildViewById(rootView, id);
      if (programGuideline == null) {
        break missingId;
      }

      id = R.id.scores;
      ScoreView scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.stadiumName;
      TextView stadiumName = ViewBindings.findChildViewById(rootView, id);
      if (stadiumName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The argument order must match
      // the constructor's parameter order, since many neighbours share a type and a swap would
      // still compile.
      return new HomeMatchViewBinding(rootView, awayLogo, awayName, awayPlace, awayPositionCircle,
          competitionName, goalsContainer, goalsSwitcher, highlightsContainer, homeLogo, homeName,
          homePlace, homePositionCircle, matchContainer, matchDate, matchStatusLabel, matchTime,
          minute, previewGuideline, programGuideline, scores, stadiumName);
    }
    // id is always an R.id here. The name has the form "package:id/entry", for example
    // "com.cylario.home:id/awayLogo".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so binding a view that lacks this layout's views fails at
    // bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
