package com.gartavo.bubblebreak.extra;

import com.gartavo.bubblebreaker.BubbleBreakerActivity;

/**
 * The puzzle mode: the game under game type CLASSIC, whose running total ScoreHelper keeps.
 */
public class PuzzleActivity extends BubbleBreakerActivity {
}
