package app.utils

import app.util.FileCopier
import java.io.File
import java.io.InputStream

/** Copies the stream into this file (parent folders are made by FileCopier). */
fun File.copy(input: InputStream) = FileCopier.copy(this, input)
