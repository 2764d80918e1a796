package com.norrorex.bodysite.dal.repositories

interface FilesRepository
