package com.gartavo.bubblebreak.extra;

import com.gartavo.bubblebreaker.BubbleBreakerActivity;

/**
 * The arcade mode: the game under game type ARCADE, whose running total ScoreHelper keeps.
 */
public class ArcadeActivity extends BubbleBreakerActivity {
}
