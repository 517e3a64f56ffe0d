/*
 * Gives typed access to the six TextViews of score_view: two scores, two win markers, a penalty
 * label and a separator. Here the root is the parent ViewGroup the layout is inflated into, so
 * inflate requires a parent and bind searches that parent for each child by id. bind throws with
 * the resource name of the first missing view, so a returned instance always holds all six views.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.squad.R;

public final class ScoreViewBinding implements ViewBinding {

    /**
     * Holds whatever view bind received; after inflate this is the parent group, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView awayTeamScore;

    @NonNull
    public final TextView homeTeamScore;

    @NonNull
    public final TextView isAwayTeamWon;

    @NonNull
    public final TextView isHomeTeamWon;

    @NonNull
    public final TextView penalty;

    @NonNull
    public final TextView separator;

    private ScoreViewBinding(@NonNull View rootView,
                             @NonNull TextView awayTeamScore, @NonNull TextView homeTeamScore,
                             @NonNull TextView isAwayTeamWon, @NonNull TextView isHomeTeamWon,
                             @NonNull TextView penalty, @NonNull TextView separator) {
        this.rootView = rootView;
        this.awayTeamScore = awayTeamScore;
        this.homeTeamScore = homeTeamScore;
        this.isAwayTeamWon = isAwayTeamWon;
        this.isHomeTeamWon = isHomeTeamWon;
        this.penalty = penalty;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        // The layout is inflated directly into parent, which then serves as the root, so no
        // binding can exist without it. A null parent gets a NullPointerException with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root argument the inflated children are attached to parent. The returned
        // view is ignored, and bind then finds the children inside parent.
        inflater.inflate(R.layout.score_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ScoreViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order and each writes id first. For example, if homeTeamScore and
        // penalty are both missing, the block exits while id still holds homeTeamScore, so that
        // name is reported.
        missingId: {
            id = R.id.awayTeamScore;
            TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamScore == null) {
                break missingId;
            }

            id = R.id.homeTeamScore;
            TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamScore == null) {
                break missingId;
            }

            id = R.id.isAwayTeamWon;
            TextView isAwayTeamWon = ViewBindings.findChildViewById(rootView, id);
            if (isAwayTeamWon == null) {
                break missingId;
            }

            id = R.id.isHomeTeamWon;
            TextView isHomeTeamWon = ViewBindings.findChildViewById(rootView, id);
            if (isHomeTeamWon == null) {
                break missingId;
            }

            id = R.id.penalty;
            TextView penalty = ViewBindings.findChildViewById(rootView, id);
            if (penalty == null) {
                break missingId;
            }

            id = R.id.separator;
            TextView separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new ScoreViewBinding(rootView, awayTeamScore, homeTeamScore, isAwayTeamWon,
                    isHomeTeamWon, penalty, separator);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
