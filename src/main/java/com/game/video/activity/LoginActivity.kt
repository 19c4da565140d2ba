package com.game.video.activity

import androidx.appcompat.app.AppCompatActivity

// The login screen the task tab opens for a user not logged in; no line of this project says what it shows.
class LoginActivity : AppCompatActivity()
