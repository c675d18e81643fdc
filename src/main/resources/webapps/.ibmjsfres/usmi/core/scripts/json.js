// The console form's JSON converter: the form's scripts read the dynamic refresh's changes with the
// browser's JSON object (JSON.parse); the pages call no function of their own here.
