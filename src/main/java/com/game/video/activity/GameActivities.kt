package com.game.video.activity

import androidx.appcompat.app.AppCompatActivity

// The game screens that TaskActivity opens with its extras. No line of this project says what they
// show, so each is a plain screen.
class LeverActivity : AppCompatActivity()

class Answer1Activity : AppCompatActivity()

class Answer2Activity : AppCompatActivity()

class TrrGuideActivity : AppCompatActivity()

class TrrandomRedPacketActivity : AppCompatActivity()
