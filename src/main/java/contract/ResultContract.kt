package contract

import androidx.activity.result.contract.ActivityResultContracts

/** The contract the direct chat screen registers: start an activity, get its ActivityResult. */
typealias ResultContract = ActivityResultContracts.StartActivityForResult
